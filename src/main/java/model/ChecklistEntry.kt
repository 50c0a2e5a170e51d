package model

/**
 * One row of the add-checklist editor; rows with text become CheckItems when the dialog is
 * confirmed.
 */
class ChecklistEntry(@JvmField var text: String? = "")
