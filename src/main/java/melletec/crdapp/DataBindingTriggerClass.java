/*
 * A public class that declares no fields, constructors or methods.
 */
package melletec.crdapp;

public class DataBindingTriggerClass {
}
