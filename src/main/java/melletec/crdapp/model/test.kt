/*
 * Declares an empty class with no members or behavior of its own.
 */
package melletec.crdapp.model

class test {
}
