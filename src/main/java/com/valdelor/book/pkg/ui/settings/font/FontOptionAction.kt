/*
 * Acts on a font's menu choice by matching it to fixed positions in the options list: first
 * selects and offers a restart, third saves and loads the font, fourth deletes it.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.lifecycle.lifecycleScope
import app.core.showConfirmDialog
import app.util3.AppUtils
import com.google.gson.Gson
import com.valdelor.book.pkg.widget.options.AppOption
import kotlinx.coroutines.launch
import prefs.PrefsHolder

class FontOptionAction(private val options:ArrayList<AppOption>,private val font:FontInfo,private val activity:FontListActivity,private val useDefault:Int):(AppOption)->Unit{
    override fun invoke(option:AppOption) {
        val fontName=font.fontName
        val context=activity
        when{
            option==options[0]->{
                // An already selected font gets neither a new selection nor the restart prompt.
                if(!font.isSelected){
                    // A useDefault of 0 selects the empty name; any other value uses the font's
                    // own name.
                    context.viewModel.selectFont(if(useDefault==0) "" else fontName)
                    showConfirmDialog("重启APP后字体才能生效",cancelText = "稍后重启",confirmText = "立即重启") {
                        // 重启应用
                        AppUtils.relaunchApp()
                    }
                }
            }
            option==options[2]->{

                context.lifecycleScope.launch {

                    val gson = Gson()
                    val selectedTypeface = "fonts/$fontName"
                    // The path is stored as a JSON string under systemFont.
                    val json = gson.toJson(selectedTypeface)
                    PrefsHolder.put("systemFont", json)
                    loadFont(fontName,true)
                    app.currentTypeface=null

                }

            }


            option==options[3]->{
                context.viewModel.deleteFont(fontName)
            }


        }
    }
}
