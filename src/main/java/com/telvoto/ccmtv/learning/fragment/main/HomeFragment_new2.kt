/*
 * Builds a home screen from one server request: a banner carousel, a four-column grid of work
 * entries and a vertical news list. The two list adapters are created when the fragment is
 * constructed and attached to their RecyclerViews in initWidget. Each resume calls getIndexData,
 * which posts the "getIndexData" action with the user id and parses three arrays under data.data
 * of the reply: swiper_img for the banner, console_list for the grid and news_list for the news.
 * Tapping a grid item, a news item, or a banner whose wx_url is non-empty opens
 * ActivityWebActivity with that link under the "url" key.
 */
package com.telvoto.ccmtv.learning.fragment.main

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.FastClickUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.learning.R
import com.telvoto.ccmtv.learning.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.learning.data.BannerData
import com.telvoto.ccmtv.learning.data.Information
import com.telvoto.ccmtv.learning.data.Work_item
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import org.json.JSONObject

class HomeFragment_new2 : BaseFragment() {

    /**
     * Grid adapter that is filled from console_list; it exists before any view, so a reply can
     * replace its data at any time.
     */
    var workQuickAdapter: BaseQuickAdapter<Work_item, BaseViewHolder>
    /**
     * List adapter that is filled from news_list.
     */
    var newsQuickAdapter: BaseQuickAdapter<Information, BaseViewHolder>

    /**
     * The adapters are built in the initializer rather than in initWidget, so each time initWidget
     * runs it attaches these same two instances.
     */
    init {
        workQuickAdapter =
            object : BaseQuickAdapter<Work_item, BaseViewHolder>(R.layout.adapter_new_home_work) {
                override fun convert(holder: BaseViewHolder, item: Work_item) {

                    // Each grid cell shows the item's icon and its funcname.
                    holder.getView<ImageView>(R.id.item_img).loadImage(item.icon)
                    holder.setText(R.id.item_title, item.funcname)

                }

            }.apply {
                // A grid tap passes the tapped item's wx_url, under the key "url", to runActivity
                // with ActivityWebActivity.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as Work_item
                    runActivity(mContext, ActivityWebActivity::class.java, bundleOf(Pair("url", item.wx_url)))
                }
            }
        newsQuickAdapter =
            object : BaseQuickAdapter<Information, BaseViewHolder>(R.layout.adapter_new_home_news) {
                override fun convert(holder: BaseViewHolder, item: Information) {
                    // Each news row shows img_url as the picture, the title, and introduce as the
                    // summary text.
                    holder.getView<ImageView>(R.id.item_img).loadImage(item.img_url)
                    holder.setText(R.id.item_title, item.title)
                    holder.setText(R.id.item_context, item.introduce)
                }

            }.apply {
                // A news tap sends the item's link rather than a wx_url, under the same "url" key.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as Information
                    runActivity(mContext, ActivityWebActivity::class.java, bundleOf(Pair("url", item.link)))
                }
            }

    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_home
    }


    override fun initWidget(root: View) {
        super.initWidget(root)

        // Four columns: eight console_list items fill two rows of four, and a ninth item starts a
        // third row.
        requireView().findViewById<RecyclerView>(R.id.work_recycler).apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = workQuickAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.news_recycler).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = newsQuickAdapter
        }
    }

    /**
     * Reloading on every resume means that returning from a web page refetches the banner, grid
     * and news.
     */
    override fun onResume() {
        super.onResume()
        getIndexData()
    }

    /**
     * The request body is a JSON string holding the act name and the uid, posted to Urls.CCMTVAPP;
     * only the success callback is handled here.
     */
    fun getIndexData() {
        val params = JSONObject()
        params.put("act", "getIndexData")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(result: String) {
                // This check also protects the requireView call below, which throws while the
                // fragment has no view.
                if (view == null) return // 已离开这一页
                val response = JSONObject(result)
                val moshi = Moshi.Builder().build()
                // Moshi reads JSON text, not org.json objects, so each array is turned back into a
                // string before it is parsed into a typed list.
                val adapterBanner =
                    moshi.adapter<List<BannerData>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            BannerData::class.java
                        )
                    )
                val bannerBeans = adapterBanner.fromJson(
                    response.getJSONObject("data").getJSONObject("data").getJSONArray("swiper_img")
                        .toString()
                )!!
                // Image URLs are collected in the same order as bannerBeans, so banner position i
                // refers to bannerBeans[i] when a banner is clicked.
                val images = ArrayList<String>()

                bannerBeans.forEach {
                    images.add(it.img_url)
                }
                // Every successful reply reconfigures and restarts the banner with the new images.
                initBanner(requireView().findViewById(R.id.banner), images, bannerBeans)

                val adapterWork =
                    moshi.adapter<MutableList<Work_item>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            Work_item::class.java
                        )
                    )
                // setNewInstance replaces the grid's data with the parsed list, so repeated
                // resumes do not add duplicate entries.
                workQuickAdapter.setNewInstance(
                    adapterWork.fromJson(
                        response.getJSONObject("data").getJSONObject("data")
                            .getJSONArray("console_list")
                            .toString()
                    )!!
                )

                val adapterNews =
                    moshi.adapter<MutableList<Information>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            Information::class.java
                        )
                    )
                // News rows are replaced the same way, from data.data.news_list.
                newsQuickAdapter.setNewInstance(
                    adapterNews.fromJson(
                        response.getJSONObject("data").getJSONObject("data").getJSONArray("news_list")
                            .toString()
                    )!!
                )

            }
        })
    }

    /**
     * images and mBanners must have the same length and order, because the click listener indexes
     * mBanners by the clicked image position.
     */
    fun initBanner(banner: Banner, images: List<String>, mBanners: List<BannerData>) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        //设置图片加载器
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // The same default image is shown while loading and when loading fails.
                val options = RequestOptions().placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(activity, 0))
                Glide.with(context).load(path).apply(options).into(imageView)
            }
        })
        //设置图片集合
        banner.setImages(images)
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        banner.isAutoPlay(true)
        //设置轮播时间
        banner.setDelayTime(2000)
        // The listener captures this call's mBanners, so a later reply brings a new listener that
        // sees the new list.
        banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // The click is acted on only when FastClickUtil.fastClick() returns true.
                if (FastClickUtil.fastClick()) {
                    // A banner with an empty wx_url shows its image but does nothing when clicked.
                    if (mBanners[position].wx_url.length > 0) {
                        // This opens the page with startActivity and an Intent rather than
                        // runActivity, and still passes the link under the key "url".
                        activity!!.startActivity(
                            Intent(
                                activity,
                                ActivityWebActivity::class.java
                            ).apply {
                                putExtra("url", mBanners[position].wx_url)
                            }
                        )
                    }
                }
            }
        })
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER)
        //banner设置方法全部调用完毕时最后调用
        banner.start()
    }

}
