/*
 * Holds three public strings: a label, package details and an amount. toString prints every field
 * by reflection.
 */
package melletec.crdapp.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InvoiceSummaryModel {

    public String label;

    public String packageDetails;

    public String amount;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
