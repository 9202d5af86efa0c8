/*
 * Routes one untyped event to the view model by its runtime type: FontInfo deletes, Int sets size,
 * Float sets line height; anything else is ignored.
 */
package com.valdelor.book.pkg.ui.settings.font

class FontEventCallback(private val viewModel:FontListViewModel):(Any)->Unit{
    override fun invoke(value:Any) {
        when{
            value is FontInfo->{
                viewModel.deleteFont(value.fontName)
            }
            value is Int->{
                viewModel.setFontSize(value)
            }

            value is Float->{
                viewModel.setLineHeight(value)
            }


        }

    }
}
