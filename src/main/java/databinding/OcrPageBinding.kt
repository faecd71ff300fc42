/*
 * Names app.ui's OcrPageBinding under this package, so both paths resolve to one type.
 */
package databinding

typealias OcrPageBinding = app.ui.binding.OcrPageBinding
