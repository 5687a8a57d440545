/*
 * A plain TableRow subclass that can be inflated from XML through its two-argument constructor.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TableRow

class ChildRow(context: Context, attrs: AttributeSet?) : TableRow(context, attrs)
