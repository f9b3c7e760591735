/*
 * Carries whether an escort is required, together with a free-text special request.
 */
package melletec.crdapp.model.specialrequirment

data class SpecialRequirmentReq(
    val escort_required: Boolean,
    val special_request: String
)
