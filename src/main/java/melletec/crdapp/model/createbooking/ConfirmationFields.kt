/*
 * Bundles booking details for confirmation: pickup and drop places, an airport terminal with a
 * pickup flag, service and vehicle choices, the subsidiary id, and a duration kept as a string.
 */
package melletec.crdapp.model.createbooking

data class ConfirmationFields(
        val airport_terminal: String,
        val drop_address: String,
        val drop_location: String,
        val is_airport_pickup: Boolean,
        val pickup_location: String,
        val service_type: String,
        val subsidiary_id: Int,
        val vehicle_model_id: Int,
        val vehicle_type: String,
        val duration_string: String)
