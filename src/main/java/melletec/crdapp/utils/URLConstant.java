package melletec.crdapp.utils;

public interface URLConstant {
    /**
     * Endpoint names are appended to these bases, so each one ends in "/".
     */
    String BASE_URL = "https://api.example/CorDriveApplication/" + "RentMeterRestAPI.asmx/";
    String GST_BASE_URL = "https://retail.example/service.asmx/";
}
