/*
 * Declares an empty interface with no methods for OCR actions.
 */
package app.ocr.action;

public interface OcrAction {
}
