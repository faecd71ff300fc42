/*
 * Declares an empty abstract class with no members for OCR data sources.
 */
package app.ocr.data;

public abstract class AbstractDataSource {
}
