/*
 * Declares an empty interface with no methods for OCR update actions.
 */
package app.ocr.action;

public interface OcrUpdateAction {
}
