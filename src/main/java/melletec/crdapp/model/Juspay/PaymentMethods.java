/*
 * Wraps a list of GenericRow entries. The constructor starts it as an empty ArrayList, so the
 * getter returns null only after setPayment_methods has been passed null.
 */
package melletec.crdapp.model.Juspay;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethods {

    public List<GenericRow> getPayment_methods() {
        return payment_methods;
    }

    public void setPayment_methods(List<GenericRow> payment_methods) {
        this.payment_methods = payment_methods;
    }

    private List<GenericRow> payment_methods;

    public PaymentMethods()
    {
        this.payment_methods = new ArrayList<>();
    }
}
