/*
 * Gives a mutable ArrayList of JsonArrayModelItem its own concrete named type.
 */
package melletec.crdapp.model.jsonarray

class JsonArrayModel : ArrayList<JsonArrayModelItem>()
