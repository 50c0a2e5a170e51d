// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): one ad event record.
package app.ads

class AdEvent(
    val name: String?,
    val type: String?,
    val adErrorCode: Int? = null,
    val adErrorMsg: String? = null,
    val adUnitId: String? = null,
    val adHash: Int? = null,
)
