/*
 * Tags a multipart form value as plain text or as a file location.
 */
package app.remote

sealed class FormPart(val content: String) {
    class TextPart(value: String) : FormPart(value)
    class FilePart(value: String) : FormPart(value)
}
