/*
 * Test activity that lays out widget previews in a Scaffold. PreviewContent supplies the top bar
 * and floating button, and MemoryScreenContent supplies the body from the view model's config and
 * chart flows. The view model is initialised once when Content first enters composition.
 * WidgetPreviewListItem draws one widget preview into a graphics layer, and its button saves that
 * layer as a screenshot.
 */
package com.valdelor.book.pkg.widget.compose.test

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import launcher.registerActivityResultLauncher
import com.valdelor.book.pkg.base.BaseComposeActivity
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 小组件预览Activity
 * 使用屏幕截图技术捕获真实的小组件外观
 */
class WidgetTestPreviewActivity : BaseComposeActivity() {

    /**
     * NONE skips lazy synchronisation, so this must only be read from the main thread, where it is
     * created on first access.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[WidgetTestPreviewViewModel::class.java]
    }

    /** The book selector's launcher (PreviewAction kind 1): the picked book goes to the view model. */
    val launcher = registerActivityResultLauncher(this, WidgetTestPreviewLambda.bookSelectHandler(this))

    @Composable
    override fun Content() {
        // 观察配置和书籍数据
        val configState = viewModel.configFlow.collectAsState()
        val bookState = viewModel.chartValuesFlow.collectAsState()
        // The content receives this scope, so screenshot saves started from it are cancelled when
        // Content leaves composition.
        val scope = rememberCoroutineScope()

        // 首次进入时初始化预览数据
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs this once per entry into composition, not on
            // recomposition; recreating the activity runs it again.
            viewModel.init(1001)
        }
        
        Scaffold(
            topBar = { PreviewContent(this, 0, 0).invoke(currentComposer, 0) },
            floatingActionButton = { PreviewContent(this, 1, 0).invoke(currentComposer, 0) },
            containerColor = MaterialTheme.colorScheme.background,
            content = { MemoryScreenContent(configState, this, bookState, scope, 18).invoke(it, currentComposer, 0) }
        )
    }

    @Composable
    fun WidgetPreviewListItem(
        config: WidgetConfig,
        cachedBook: WidgetReadDurationInfo,
        typeName: String,
        scope: CoroutineScope
    ) {
        val graphicsLayer = rememberGraphicsLayer()

        Card(
            modifier = Modifier.fillMaxWidth(1f),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // 将小组件内容录制到图层中，供截图使用
            Box(
                modifier = Modifier.drawWithContent {
                    // Each draw re-records the content into the layer and then draws the layer, so
                    // the layer holds the last drawn frame for toImageBitmap.
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                }
            ) {
                WidgetPreview(config, cachedBook)
            }
            // Saving is launched in the passed scope because toImageBitmap suspends; the button's
            // label is also the type name used in the toast.
            TextButton(onClick = { scope.launch { saveWidgetScreenshot(graphicsLayer, typeName) } }) {
                Text(text = typeName)
            }
        }

    }


}
