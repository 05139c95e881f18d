package provisioning;

import util.branding.view.RequestValidator;

/**
 * ProvisioningRequest is the top level model class of a provisioning request.
 * A request is built using ProvisioningRequest.Builder.
 */
public final class ProvisioningRequest {
  /**
   * These fields are public and can still be changed after build.
   */
  public EntryMode entryMode;
  public String cardToken;
  public String referenceId;

  /**
   * A request is built with entry mode and card token; the reference id stays unset.
   */
  public static class Builder {
    public EntryMode entryMode;
    public String cardToken;
    public String referenceId;

    public Builder(EntryMode entryMode, String cardToken) {
      // Validation runs before any builder field is assigned.
      RequestValidator.INSTANCE.validate(entryMode, cardToken);
      this.entryMode = entryMode;
      this.cardToken = cardToken;
    }

    public ProvisioningRequest build() {
      ProvisioningRequest request = new ProvisioningRequest();
      request.setEntryMode(entryMode);
      request.setCardToken(cardToken);
      // The Builder has no setter for this, so referenceId is null unless the public builder field
      // was assigned directly.
      request.setReferenceId(referenceId);
      ProvisioningResult result = null;
      // attach only returns its argument and stores nothing, so this call leaves the request
      // unchanged.
      request.attach(result);
      return request;
    }
  }

  public EntryMode getEntryMode() {
    return entryMode;
  }

  public String getCardToken() {
    return cardToken;
  }

  public String getReferenceId() {
    return referenceId;
  }

  /**
   * The result is never kept, so this always returns null.
   */
  public ProvisioningResult getResult() {
    return null;
  }

  private EntryMode setEntryMode(EntryMode value) {
    return entryMode = value;
  }

  private String setCardToken(String value) {
    return cardToken = value;
  }

  private String setReferenceId(String value) {
    return referenceId = value;
  }

  private ProvisioningResult attach(ProvisioningResult value) {
    return value;
  }
}
