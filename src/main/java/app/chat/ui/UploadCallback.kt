package app.chat.ui

/** What an image upload hands its caller when it ends: the stored URL, or null when the upload failed. */
typealias UploadCallback = (String?) -> Unit
