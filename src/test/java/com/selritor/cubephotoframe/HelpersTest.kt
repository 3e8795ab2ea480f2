/*
 * Robolectric tests for the view helpers: RatioViewDelegate sizing, EqualSpacingItemDecoration
 * offsets, MobileNumberInputFilter, the single-click listener, CompoundDrawableClickListener and
 * LayoutImageUtils.saveBitMap. Views are built in code and given fixed sizes through exactly() and
 * layoutAt(), so each helper works on known dimensions and its numbers can be checked directly.
 * RatioBox and offsets() host a helper the way a real view does: RatioBox sends onMeasure through
 * the delegate, and offsets() lays out a RecyclerView with three 50 px items.
 */
package com.selritor.cubephotoframe

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.lorrovia.widget.ratioview.utils.RatioMeasureDelegate
import com.github.lorrovia.widget.ratioview.utils.RatioViewDelegate
import com.selritor.cubephotoframe.extension.setOnSingleClickListener
import com.selritor.cubephotoframe.utils.CompoundDrawableClickListener
import com.selritor.cubephotoframe.utils.EqualSpacingItemDecoration
import com.selritor.cubephotoframe.utils.LayoutImageUtils
import com.selritor.cubephotoframe.utils.filter.MobileNumberInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The view helpers' rules. */
class HelpersTest : AppTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    /**
     * Measures with EXACTLY specs and lays the view out from the origin, returning the same view
     * for chaining.
     */
    private fun View.layoutAt(width: Int, height: Int) = apply { measure(exactly(width), exactly(height)); layout(0, 0, width, height) }

    /** A view sized through RatioViewDelegate, as the ratio views are. */
    class RatioBox(context: Context, attrs: AttributeSet) : View(context, attrs), RatioMeasureDelegate {
        /**
         * The delegate reads fixRatio, widthRatio and heightRatio from the attribute set passed to
         * the constructor.
         */
        private val delegate = RatioViewDelegate.obtain(this, attrs)
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The delegate turns the parent's specs into its own; super.onMeasure then measures
            // with those, so View's default measuring applies the ratio.
            delegate.onMeasure(widthMeasureSpec, heightMeasureSpec)
            super.onMeasure(delegate.widthMeasureSpec, delegate.heightMeasureSpec)
        }
        /**
         * The delegate reports measured sizes back to the view through this method.
         */
        override fun setDelegateMeasuredDimension(measuredWidth: Int, measuredHeight: Int) =
            setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun measureRatio(fix: String, widthRatio: String, heightRatio: String?, w: Int, h: Int): Pair<Int, Int> {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fixRatio, fix).addAttribute(R.attr.widthRatio, widthRatio)
        // heightRatio is optional so the test can build a box with no height part.
        heightRatio?.let { attrs.addAttribute(R.attr.heightRatio, it) }
        val box = RatioBox(context, attrs.build())
        // w and h are MeasureSpecs, not pixel sizes.
        box.measure(w, h)
        return box.measuredWidth to box.measuredHeight
    }

    @Test
    fun ratioViewKeepsOneSideAndDerivesTheOther() {
        val atMost1000 = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        // fixWidth at 4:3 with width exactly 300 gives height 300 × 3 / 4 = 225, which fits the
        // AT_MOST 1000 limit.
        assertEquals(300 to 225, measureRatio("fixWidth", "4", "3", exactly(300), atMost1000))
        // fixHeight at 4:3 with height exactly 300 gives width 300 × 4 / 3 = 400.
        assertEquals(400 to 300, measureRatio("fixHeight", "4", "3", atMost1000, exactly(300)))
        // Without a height part the ratio is off: the parent's specs pass through.
        assertEquals(300 to 1000, measureRatio("fixWidth", "4", null, exactly(300), exactly(1000)))
    }

    /** Decoration offsets (left, top, right, bottom) of three 50 px items, as RecyclerView lays them out. */
    private fun offsets(layoutManager: RecyclerView.LayoutManager, decoration: EqualSpacingItemDecoration): List<Rect> {
        val rv = RecyclerView(context).apply { this.layoutManager = layoutManager; addItemDecoration(decoration) }
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(50, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // Laying the RecyclerView out at 1000 × 1000 binds all three items, so findViewByPosition
        // finds each one.
        rv.layoutAt(1000, 1000)
        return (0 until 3).map {
            val child = layoutManager.findViewByPosition(it)!!
            with(layoutManager) {
                // The layout manager's decoration sizes are the insets it took from the
                // decoration's item offsets.
                Rect(getLeftDecorationWidth(child), getTopDecorationHeight(child), getRightDecorationWidth(child), getBottomDecorationHeight(child))
            }
        }
    }

    @Test
    fun equalSpacingFollowsItsMode() {
        // -1 takes the mode from the layout manager; without isAddAtFirstAndLast the ends get 0.
        assertEquals(listOf(Rect(0, 0, 8, 0), Rect(8, 0, 8, 0), Rect(8, 0, 0, 0)),
            offsets(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), EqualSpacingItemDecoration(8)))
        assertEquals(listOf(Rect(0, 0, 0, 8), Rect(0, 8, 0, 8), Rect(0, 8, 0, 0)),
            offsets(LinearLayoutManager(context), EqualSpacingItemDecoration(8)))
        // In a two-column grid every item gets 8 on all four sides, whatever its position.
        assertEquals(List(3) { Rect(8, 8, 8, 8) }, offsets(GridLayoutManager(context, 2), EqualSpacingItemDecoration(8)))
        // As CubeSettingsFragment uses it: horizontal, ends spaced too.
        assertEquals(List(3) { Rect(8, 0, 8, 0) },
            offsets(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                EqualSpacingItemDecoration(8, EqualSpacingItemDecoration.HORIZONTAL, true)))
    }

    @Test
    fun mobileNumberFilterDropsBlockedCharactersExtraSpacesAndOverflow() {
        // The filter sits on the EditText, so each append or insert on its Editable passes through
        // it.
        val field = EditText(context).apply { filters = arrayOf(MobileNumberInputFilter()) }
        val text = field.text
        text.append(" ")
        // A space is rejected while the field is empty.
        assertEquals("", text.toString())
        text.append("+1#2.3")
        text.insert(2, " ")
        text.insert(3, " ")
        text.append(" ")
        text.append(" ")
        // "#" and "." are dropped from "+1#2.3", leaving "+123". The space inserted at 2 is kept,
        // the one at 3 next to it is dropped, and of the two trailing spaces only the first stays.
        assertEquals("+1 23 ", text.toString())
        text.append("456789012")
        // The 6 characters of "+1 23 " plus 9 digits make 15, and the next digit is refused.
        assertEquals(15, text.length)
        text.append("3")
        assertEquals("+1 23 456789012", text.toString())
    }

    @Test
    fun singleClickDropsClicksWithinTheInterval() {
        val looper = shadowOf(Looper.getMainLooper())
        // The fake clock is moved ahead before the first click, so timing starts well past zero.
        looper.idleFor(Duration.ofMillis(5000))
        var clicks = 0
        val view = View(context).apply { setOnSingleClickListener { clicks++ } }
        view.performClick()
        looper.idleFor(Duration.ofMillis(400))
        view.performClick()
        // A second click 400 ms after the first is dropped.
        assertEquals(1, clicks)
        looper.idleFor(Duration.ofMillis(700))
        view.performClick()
        // A click 1100 ms after the first counts, so the interval is somewhere between 400 and
        // 1100 ms.
        assertEquals(2, clicks)
    }

    @Test
    fun drawableTouchBecomesClickOnActionUp() {
        val clicked = ArrayList<Int>()
        val view = TextView(context)
        // The drawable goes at index 2, the right side, with 40 × 40 bounds.
        view.setCompoundDrawables(null, null, ColorDrawable(0).apply { setBounds(0, 0, 40, 40) }, null)
        view.layoutAt(200, 100)
        view.setOnTouchListener(object : CompoundDrawableClickListener() {
            override fun onDrawableClick(v: View?, drawableIndex: Int) {
                clicked.add(drawableIndex)
            }
        })
        // Each touch is at mid-height, y = 50; x = 185 lies in the last 40 px of the 200 px width,
        // where the right drawable sits.
        fun touch(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50f, 0))
        // ACTION_DOWN on the drawable is consumed but does not click yet; the click with index 2
        // comes on ACTION_UP.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 185f))
        assertEquals(emptyList<Int>(), clicked)
        assertTrue(touch(MotionEvent.ACTION_UP, 185f))
        assertEquals(listOf(2), clicked)
        // Elsewhere the touch is left to the TextView (not clickable: not consumed).
        assertFalse(touch(MotionEvent.ACTION_DOWN, 50f))
    }

    @Test
    fun layoutImageSavesThePngOfALaidOutView() {
        val view = View(context).apply { setBackgroundColor(Color.RED) }.layoutAt(120, 80)
        // saveBitMap may return null; !! fails the test in that case.
        val file = LayoutImageUtils.saveBitMap(context, view)!!
        val image = BitmapFactory.decodeFile(file.path)
        assertEquals(120 to 80, image.width to image.height)
        // The image has the view's size, and the red centre pixel shows the view's drawing was
        // captured.
        assertEquals(Color.RED, image.getPixel(60, 40))
    }
}
