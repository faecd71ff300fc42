/*
 * Declares an empty interface with no methods for OCR click actions.
 */
package app.ocr.action;

public interface OcrClickAction {
}
