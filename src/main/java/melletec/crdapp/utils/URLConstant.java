package melletec.crdapp.utils;

public interface URLConstant {
    /**
     * Endpoint names are appended to these bases, so each one ends in "/".
     */
    String BASE_URL = "https://api.example/CorDriveApplication/" + "RentMeterRestAPI.asmx/";
    String GST_BASE_URL = "https://retail.example/service.asmx/";

    /**
     * Returns url unchanged unless the system property "crdapp.server.url" is set; then its
     * scheme://host[:port] is replaced by that value, keeping path and query.
     */
    static String server(String url) {
        String server = System.getProperty("crdapp.server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server.replaceAll("/+$", "") + url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", "");
    }
}
