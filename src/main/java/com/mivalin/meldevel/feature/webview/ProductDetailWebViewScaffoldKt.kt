/*
 * Composable screen that places an Android view under a Material 3 top bar. The title comes from
 * the view model's uiState, which is collected aware of the lifecycle, so it updates only while
 * the lifecycle is at least STARTED. The back arrow calls onBackClick.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import productdetail.ProductDetailViewModel

/**
 * TopAppBar is experimental in Material 3, which is why the opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailWebViewScaffold(
    onBackClick: () -> Unit,
    factory: (Context) -> View,
    viewModel: ProductDetailViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // AndroidView calls factory once when it enters composition, not on each title change, and
    // innerPadding keeps the view below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = state.title) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        content = { innerPadding ->
            AndroidView(
                factory = factory,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )
}
