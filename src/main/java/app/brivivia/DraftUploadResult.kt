package app.brivivia

/** A created upload draft: its id and the URLs its attachments are uploaded to. */
data class DraftUploadResult(val draftId: Long, val uploadUrls: List<String>)
