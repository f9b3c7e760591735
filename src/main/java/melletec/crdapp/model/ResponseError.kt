/*
 * Throwable that carries both a message and the underlying cause of an error.
 */
package melletec.crdapp.model

class ResponseError(message: String, cause: Throwable) : Throwable(message, cause)
