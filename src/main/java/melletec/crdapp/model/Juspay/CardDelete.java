/*
 * Holds a card token, a card reference and a deleted flag, with getters and setters and no other
 * logic. deleted stays false until it is set.
 */
package melletec.crdapp.model.Juspay;

public class CardDelete {

    private String card_token;

    private String card_reference;

    private boolean deleted;

    public String getCard_token() {
        return card_token;
    }

    public void setCard_token(String card_token) {
        this.card_token = card_token;
    }

    public String getCard_reference() {
        return card_reference;
    }

    public void setCard_reference(String card_reference) {
        this.card_reference = card_reference;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }


}
