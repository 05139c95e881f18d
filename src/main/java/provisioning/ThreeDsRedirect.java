package provisioning;

/**
 * Redirect data for 3DS authentication.
 */
public interface ThreeDsRedirect {

    /**
     * The redirect URL of the ACS (Access Control Server).
     * @return String with ACS redirect URL.
     */
    String getAcsUrl();

    /**
     * The redirect query of the ACS.
     * @return String with the ACS query.
     */
    String getAcsQuery();

    /**
     * The redirect method.
     * @return String with ThreeDS redirect method.
     */
    String getAcsMethod();
}
