package provisioning;

/**
 * ActionPrompt presents a question that requires some action from the client.
 */
public interface ActionPrompt {
    /**
     * A descriptive text describing the ActionPrompt.
     *
     * @return descriptive plain text string.
     */
    String getText();

    /**
     * Accepts the prompt.
     *
     * @return ActionResult as a result of calling this action.
     */
    ActionResult accept();
}
