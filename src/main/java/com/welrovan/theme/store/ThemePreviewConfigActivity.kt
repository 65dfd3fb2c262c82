/*
 * Shows a theme's icons on its wallpaper and lets the user pick an icon shape and an icon scale
 * for that preview. onCreate reads the ThemeDataBeans extra, copies the icon list from
 * ThemePreviewActivity.themeBeans, starts ThemeUtil.loadTheme on an IO thread, and builds the
 * shape list into pages of nested grids. Choosing a shape or releasing the seek bar stores the
 * value on themeUtil and then calls updateThemeConfig. That method re-renders every icon's
 * previewBitmap off the main thread and then refreshes the workspace grid. The selected shape is
 * tracked across pages through selectedPosition and selectedButton.
 */
package com.welrovan.theme.store

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.databinding.IconShapeItemBinding
import com.welrovan.theme.databinding.ThemePreviewConfigLayoutBinding
import com.welrovan.theme.databinding.ThemePreviewItemBinding
import com.welrovan.theme.store.beans.ThemeDataBeans
import com.welrovan.theme.store.beans.ThemeItemBean
import com.welrovan.theme.store.util.StoreUtils
import com.welrovan.theme.store.util.ThemeConstants
import com.welrovan.theme.store.util.ThemeUtil
import com.model.x.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

/**
 * Implements CoroutineScope by handing out the MainScope context, so a bare launch inside the
 * activity, as in updateThemeConfig, belongs to scope and ends when onDestroy cancels it.
 */
class ThemePreviewConfigActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener, CoroutineScope {

    /**
     * Cancelled in onDestroy; the loadTheme job in onCreate is started on GlobalScope instead and
     * is not covered by this cancellation.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** One page a shape page: a grid of the ShapeAdapter with that pageIndex. */
    inner class PageAdapter(private val pageCount: Int) : RecyclerView.Adapter<PageHolder>() {
        /**
         * Fixed when the adapter is built; onCreate computes it from the shapeBeans size.
         */
        override fun getItemCount() = pageCount

        /**
         * Each page is a nested RecyclerView laid out as a grid of columnCount columns;
         * WRAP_CONTENT lets its height follow its rows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(RecyclerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = GridLayoutManager(context, columnCount)
        })

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // pageIndex is set inside apply before the adapter is attached, so getItemCount and
            // the position offset already see the right page on the first layout.
            holder.recyclerView.adapter = ShapeAdapter().apply { pageIndex = position }
        }
    }

    /**
     * Filled once in onCreate from ThemePreviewActivity.themeBeans; updateThemeConfig overwrites
     * each item's previewBitmap in place.
     */
    val themeBeans = ArrayList<ThemeItemBean>()

    /**
     * Taken from the "theme_data" extra; its fileName is passed to loadTheme and matchBeans and
     * names the theme folder.
     */
    lateinit var bean: ThemeDataBeans

    /**
     * Points first to the folder under ThemeConstants.themeDir, then possibly to the
     * external-storage fallback chosen in onCreate.
     */
    lateinit var fileRoot: File

    lateinit var binding: ThemePreviewConfigLayoutBinding

    lateinit var adapter: PreviewAdapter

    /**
     * Screen metrics; both adapters derive cell sizes from widthPixels.
     */
    lateinit var dm: DisplayMetrics

    lateinit var themeUtil: ThemeUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor exists only from API 21, so the whole window setup is limited to that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.statusBarColor = -328966
        }
        binding = DataBindingUtil.setContentView(this, R.layout.theme_preview_config_layout)
        // Top padding becomes the status bar height so the content starts below the translucent
        // status bar.
        binding.container.setPadding(binding.container.paddingLeft, StoreUtils.getStatusBarHeight(this), binding.container.paddingRight, binding.container.paddingBottom)
        // A missing or differently typed extra makes this non-null cast throw.
        bean = intent.getSerializableExtra("theme_data") as ThemeDataBeans
        if (ThemePreviewActivity.themeBeans.size > 0) {
            themeBeans.addAll(ThemePreviewActivity.themeBeans)
        }
        // finish() only schedules the close, so the rest of onCreate still runs with an empty icon
        // list.
        if (themeBeans.size == 0) {
            finish()
        }
        binding.backButton.setOnClickListener(::onBackClicked)

        themeUtil = ThemeUtil(this, true)
        // Runs on an IO thread and nothing here waits for it; matchBeans further down is called
        // straight after the launch.
        GlobalScope.launch (Dispatchers.IO) {
            themeUtil.loadTheme(this@ThemePreviewConfigActivity, bean.fileName)
        }

        dm = resources.displayMetrics

        fileRoot = File(ThemeConstants.themeDir, bean.fileName)
        // The ".ThemePlay" folder under external storage is tried only when the first folder is
        // missing and StoreUtils.skipFallback is false.
        if (!fileRoot.exists()) {
            if (!StoreUtils.skipFallback) {
                val root = Environment.getExternalStorageDirectory()
                if (root != null) {
                    fileRoot = File(root.path + "/.ThemePlay/", bean.fileName)
                }
            }
        }

        if (fileRoot.exists()) {
            // wallpaper.jpg is preferred and wallpaper.png is the second choice; with neither
            // present the wallpaper view keeps its layout image.
            var file = File(fileRoot, "wallpaper.jpg")
            if (!file.exists()) {
                file = File(fileRoot, "wallpaper.png")
            }
            if (file.exists()) {
                val wallpaper = BitmapFactory.decodeFile(file.path)
                binding.wallpaper.setImageBitmap(wallpaper)
            }
        }

        // The adapter brings its own layout manager and item decoration, and both are attached
        // here.
        adapter = PreviewAdapter(this)
        binding.displayWorkspace.adapter = adapter
        binding.displayWorkspace.layoutManager = adapter.layoutManager
        binding.displayWorkspace.addItemDecoration(adapter.itemDecoration)

        // Cleared so the list is built fresh each time onCreate runs.
        shapeBeans.clear()
        // Each matched bean gives an entry titled "Theme1", "Theme2" and so on. Without matches
        // one "Default Shape" entry is added instead. Both kinds carry an empty shapeString, so
        // choosing them calls setIconShape(null). The 30 fixed shapes follow, so with no matches
        // the list holds 31 entries.
        val beans = themeUtil.matchBeans(bean.fileName)
        if (beans.isNotEmpty()) {
            for (index in beans.indices) {
                shapeBeans.add(ShapeBean("Theme${index + 1}", beans[index].iconBack, ""))
            }
        } else {
            shapeBeans.add(ShapeBean("Default Shape", R.drawable.ic_none, ""))
        }
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_square), R.drawable.ic_adaptive_shape_square, "square"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_round), R.drawable.ic_adaptive_shape_circle, "circle"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_squircle), R.drawable.ic_adaptive_shape_square_round, "squircle"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_rounded_square), R.drawable.ic_adaptive_shape_round_square, "round_square"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_teardrop), R.drawable.ic_adaptive_shape_teardrop, "teardrop"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_hexagon), R.drawable.ic_adaptive_shape_hexagon, "hexagon"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_4), R.drawable.ic_adaptive_shape_4, "shape4"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_amber), R.drawable.ic_adaptive_shape_amber, "amber"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_stamp), R.drawable.ic_adaptive_shape_stamp, "stamp"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_octagon), R.drawable.ic_adaptive_shape_octagon, "octagon"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_lemon), R.drawable.ic_adaptive_shape_lemon, "lemon"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_hive), R.drawable.ic_adaptive_shape_hive, "hive"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_round_pentagon), R.drawable.ic_adaptive_shape_round_pentagon, "round_pentagon"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_round_rectangle), R.drawable.ic_adaptive_shape_round_rectangle, "round_rectangle"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_heart), R.drawable.ic_adaptive_shape_heart, "heart"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_star), R.drawable.ic_adaptive_shape_star, "star"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_1), R.drawable.ic_adaptive_shape_1, "shape1"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_2), R.drawable.ic_adaptive_shape_2, "shape2"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_3), R.drawable.ic_adaptive_shape_3, "shape3"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_5), R.drawable.ic_adaptive_shape_5, "shape5"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_6), R.drawable.ic_adaptive_shape_6, "shape6"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_7), R.drawable.ic_adaptive_shape_7, "shape7"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_8), R.drawable.ic_adaptive_shape_8, "shape8"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_9), R.drawable.ic_adaptive_shape_9, "shape9"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_10), R.drawable.ic_adaptive_shape_10, "shape10"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_11), R.drawable.ic_adaptive_shape_11, "shape11"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_12), R.drawable.ic_adaptive_shape_12, "shape12"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_13), R.drawable.ic_adaptive_shape_13, "shape13"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_14), R.drawable.ic_adaptive_shape_14, "shape14"))
        shapeBeans.add(ShapeBean(getString(R.string.icon_shape_15), R.drawable.ic_adaptive_shape_15, "shape15"))
        binding.iconStylePager.addOnScrollListener(PageScrollListener(this))
        // Number of shape pages, rounded up to include a partly filled last page
        val pageCount = shapeBeans.size / (columnCount * rowCount) + if (shapeBeans.size % (columnCount * rowCount) > 0) 1 else 0
        if (pageCount > 0) {
            // One indicator image is added to binding.indicator per page; the same pageCount is
            // handed to PageChangeListener.
            repeat(pageCount) {
                ImageView(this).apply {
                    binding.indicator.addView(this)
                    setImageResource(R.drawable.theme_shape_page_indicator_selector)
                }
            }
        }
        binding.iconStylePager.addOnPageChangeListener(PageChangeListener(pageCount, this))
        binding.iconStylePager.adapter = PageAdapter(pageCount)

        binding.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The scale is applied only when the touch ends, so dragging does not re-render the
            // icons. Progress 20 maps to 1.0, 0 maps to 0.8 and 70 maps to 1.5.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                iconScale = (seekBar.progress - 20) / 100f + 1
                themeUtil.setIconScale(iconScale)
                updateThemeConfig()
            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the jobs launched through this activity's own scope, such as those started by
        // updateThemeConfig.
        scope.cancel()
    }

    /**
     * rowCount times columnCount gives 8 shapes per page; pageCount, the page grid and
     * ShapeAdapter's paging all depend on this product.
     */
    val rowCount = 2

    val columnCount = 4

    /**
     * Derived from the seek bar in onCreate; the default of 1.0 matches progress 20.
     */
    var iconScale = 1.0F

    class PageHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)

    /**
     * For every bean with an iconBitmap, the icon is reshaped through themeUtil.applyShape using
     * the shape and scale already stored on themeUtil, and the result is kept as previewBitmap.
     * Beans without an iconBitmap keep whatever preview they had. Calls in quick succession run as
     * separate jobs.
     */
    fun updateThemeConfig() {
        launch (Dispatchers.IO) {
            themeBeans.forEach {
                if (it.iconBitmap != null) {
                    it.previewBitmap = StoreUtils.toBitmap(
                        themeUtil.applyShape(this@ThemePreviewConfigActivity, BitmapDrawable(it.iconBitmap), it.title, it.shape),
                        this@ThemePreviewConfigActivity
                    )
                }
            }
        }.invokeOnCompletion {
            // The completion handler can run on the IO thread and also runs after cancellation or
            // failure, so the refresh is posted to the UI thread.
            runOnUiThread {
                binding.displayWorkspace.adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows themeBeans as a grid of square cells, each holding a title and an icon.
     */
    inner class PreviewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val itemDecoration: RecyclerView.ItemDecoration = ItemOffsetDecoration(this@ThemePreviewConfigActivity)

        /**
         * The column count is fixed at 4, matching the divisor in the cell width below.
         */
        val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)

        inner class ItemOffsetDecoration(private val activity: ThemePreviewConfigActivity) : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildLayoutPosition(view)
                // The first two rows, positions 0 to 7 with 4 columns, get no offset; every later
                // cell gets a 50 px top gap.
                if (pos >= activity.columnCount * 2) {
                    outRect.set(0, 50, 0, 0)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as PreviewHolder
            val layoutParams = holder.itemView.layoutParams
            // Cells are square at 0.9 of the screen width over 4 columns, for example 1080 px
            // gives 243 px.
            layoutParams.width = (dm.widthPixels * 0.9 / 4).toInt()
            layoutParams.height = (dm.widthPixels * 0.9 / 4).toInt()
            holder.itemView.layoutParams = layoutParams
            holder.binding.itemText.text = themeBeans[position].title
            // The original icon is shown until updateThemeConfig has produced a preview for it.
            holder.binding.itemIcon.setImageBitmap(themeBeans[position].previewBitmap ?: themeBeans[position].iconBitmap)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ThemePreviewItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.theme_preview_item, parent, false)
            return PreviewHolder(binding)
        }


        override fun getItemCount(): Int = themeBeans.size

    }

    class PreviewHolder(val binding: ThemePreviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows one page of shapeBeans as radio buttons, mapping each local position to an index in
     * the full list.
     */
    inner class ShapeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var pageIndex = 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ShapeHolder
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = (dm.widthPixels * 0.9 / 4).toInt()
            // The cell is 1.1 times as tall as it is wide, for example 243 px gives 267 px.
            layoutParams.height = (layoutParams.width * 1.1F).toInt()
            holder.itemView.layoutParams = layoutParams
            val perPage = columnCount * rowCount
            // For example, position 3 on page 2 gives 8 * 2 + 3 = 19.
            val absPosition = perPage * pageIndex + position
            val rb: RadioButton = holder.binding.radioButton
            rb.text = shapeBeans[absPosition].title
            // A stored drawable is preferred; otherwise the resource is loaded, and a missing
            // resource makes the !! throw.
            val icon: Drawable = shapeBeans[absPosition].drawable ?: ResourcesCompat.getDrawable(resources, shapeBeans[absPosition].iconRes, null)!!
            // The icon is 45% of the cell width, for example 243 px gives 109 px.
            val size = (layoutParams.width * 0.45).toInt()
            icon.setBounds(0, 0, size, size)
            rb.setCompoundDrawables(null, icon, null, null)
            // A recycled button still holds the listener of its previous position, so it is
            // dropped before the checked state is restored for the stored selection and cleared
            // for any other shape.
            rb.setOnCheckedChangeListener(null)
            rb.isChecked = absPosition == selectedPosition
            if (rb.isChecked) {
                selectedButton = rb
            }
            rb.tag = shapeBeans[absPosition]
            // On a check, the shape is applied (empty shapeString means none), the previews are
            // rebuilt and the index is recorded. The previously checked button is then unchecked;
            // its own listener ignores the unchecked state, so no loop occurs.
            rb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val shapeBean = buttonView.tag as ShapeBean
                    if (shapeBean.shapeString.isNotEmpty()) {
                        val shape = Utils.parse(shapeBean.shapeString)
                        themeUtil.setIconShape(shape)
                    } else {
                        themeUtil.setIconShape(null)
                    }
                    updateThemeConfig()
                    selectedPosition = absPosition
                    selectedButton?.isChecked = false
                    selectedButton = buttonView
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<IconShapeItemBinding>(LayoutInflater.from(this@ThemePreviewConfigActivity), R.layout.icon_shape_item, parent, false)
            return ShapeHolder(binding)
        }

        /**
         * Full pages hold 8 items and the last page holds what remains, for example 31 shapes on
         * page 3 give min(8, 31 - 24) = 7.
         */
        override fun getItemCount() = min(rowCount * columnCount, shapeBeans.size - columnCount * rowCount * pageIndex)

    }

    /**
     * Absolute index into shapeBeans; it starts at 0, so the first entry is shown as checked until
     * the user chooses another.
     */
    var selectedPosition = 0

    /**
     * Buttons on different pages live in separate grids, so the single selection is kept by hand
     * through this reference.
     */
    var selectedButton: CompoundButton? = null

    /**
     * Built in onCreate; its order defines every absolute position used by ShapeAdapter.
     */
    val shapeBeans = ArrayList<ShapeBean>()

    /**
     * An empty shapeString means no shape; any other value is handed to Utils.parse when the entry
     * is chosen.
     */
    class ShapeBean(val title: String, val iconRes: Int, val shapeString: String, val drawable: Drawable? = null) {
        // The drawable is kept and shown in place of a resource (iconRes 0).
        constructor(title: String, drawable: Drawable, shapeString: String) : this(title, 0, shapeString, drawable)
    }

    class ShapeHolder(val binding: IconShapeItemBinding) : RecyclerView.ViewHolder(binding.root)

}
