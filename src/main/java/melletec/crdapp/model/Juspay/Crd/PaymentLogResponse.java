/*
 * Holds a payment-log reply parsed by Gson. The "meta_data" key maps to a MetaData object, and
 * "response_object" maps to a nested ResponseObject that carries only a payment log ID.
 */
package melletec.crdapp.model.Juspay.Crd;

import melletec.crdapp.model.MetaData;

import com.google.gson.annotations.SerializedName;

public class PaymentLogResponse {

    @SerializedName("meta_data")
    private MetaData metadata;

    @SerializedName("response_object")
    private ResponseObject responseObject;

    public MetaData getMetadata() {
        return metadata;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public class ResponseObject{

        private  String paymentLogID;

        public String getPaymentLogID() {
            return paymentLogID;
        }

        public void setPaymentLogID(String paymentLogID) {
            this.paymentLogID = paymentLogID;
        }
    }

}
