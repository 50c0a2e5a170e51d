package billing.model

/**
 * What the billing helper hands its listener: code 1 with a result, or 2 with only a message
 * (enums.ResponseCodes).
 */
class BillingResponse<T>(@JvmField val code: Int, @JvmField val result: T?, @JvmField val message: String?)
