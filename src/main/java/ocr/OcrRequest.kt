package ocr

/** A read request a [buffer.SizedBuffer] serves. */
class OcrRequest
