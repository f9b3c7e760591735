/*
 * Holds three read-only, non-null lists of strings, one for each low-rating category named by its
 * properties.
 */
package melletec.crdapp.model.upcomingpastridemodel

data class LowRatingCategories(
    val DRIVER_BEHAVIOUR: List<String>,
    val OTHER: List<String>,
    val VEHICLE_CONDITION: List<String>
)
