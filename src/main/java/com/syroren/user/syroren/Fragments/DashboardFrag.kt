/*
 * Builds a dashboard screen: when the view is created it binds the layout's views, wires each menu
 * button to an activity or to a fragment swap, starts a six-page image carousel that advances on a
 * timer, and sends five independent POST requests for news, recharge totals, profile balances,
 * banners and notifications. Each request builds its own Volley queue and sends the app key and
 * pass as form parameters. All but the banner request also send the stored login token as a
 * "Token" header. Each response is parsed as a "server" array whose first object carries
 * RESPONSESTATUS, and the results are written straight into the view fields from the callbacks.
 * Responses come back in no fixed order, so the view fields and Token must be assigned before the
 * requests start. onDestroyView cancels the carousel timer and clears the view held by the
 * companion.
 */
package com.syroren.user.syroren.Fragments

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.syroren.user.syroren.Activities.Home.AEPS.AEPSActivity
import com.syroren.user.syroren.Activities.Home.AddMemberActivity
import com.syroren.user.syroren.Activities.Home.ChangeMpin
import com.syroren.user.syroren.Activities.Home.ChangePasswordActivity
import com.syroren.user.syroren.Activities.Home.CheckStatusActivity
import com.syroren.user.syroren.Activities.Home.DmrActivity.DmrMobileActivity
import com.syroren.user.syroren.Activities.Home.DmrActivity.DmrStockTransferReport
import com.syroren.user.syroren.Activities.Home.DmrActivity.DmrTransferReportActivity
import com.syroren.user.syroren.Activities.Home.DmrActivity.SendDmrStockActivity
import com.syroren.user.syroren.Activities.Home.NotificationActivity
import com.syroren.user.syroren.Activities.Home.PaymentrequestActivity
import com.syroren.user.syroren.Activities.Home.PaytmActivity.AddStockMoney
import com.syroren.user.syroren.Activities.Home.QRCodeActivity
import com.syroren.user.syroren.Activities.Home.RechargeActivity
import com.syroren.user.syroren.Activities.Home.Reports.LedgerReportActivity
import com.syroren.user.syroren.Activities.Home.Reports.MyCommissionActivity
import com.syroren.user.syroren.Activities.Home.Reports.MyPuchaseActivity
import com.syroren.user.syroren.Activities.Home.Reports.OperatorListActivity
import com.syroren.user.syroren.Activities.Home.Reports.RechargeReportActivity
import com.syroren.user.syroren.Activities.Home.Reports.RechargeSearchActivity
import com.syroren.user.syroren.Activities.Home.Reports.StockReportActivity
import com.syroren.user.syroren.Activities.Home.Reports.UserListActivity
import com.syroren.user.syroren.Activities.Home.StockTransferActivity
import com.syroren.user.syroren.Adapters.MyCustomPagerAdapter
import com.syroren.user.syroren.Adapters.Reports.NotificationList_Adapter
import com.syroren.user.syroren.Adapters.SliderAdapter
import com.syroren.user.syroren.ApiTools.ApiInfo
import com.syroren.user.syroren.ApiTools.AppInfo
import com.syroren.user.syroren.ApiTools.TokenInfo
import com.syroren.user.syroren.MODELS.Reports.NotificationListModel
import com.syroren.user.syroren.MODELS.SliderModel
import com.syroren.user.syroren.R
import com.syroren.user.kaushikpay.AppTools.AppUtils
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.valdesekamdem.library.mdtoast.MDToast

import java.util.ArrayList
import java.util.Hashtable
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment's state lives in instance fields. View references are nullable or lateinit and are
 * only filled in onCreateView, so every method that touches them assumes onCreateView has already
 * run.
 */
class DashboardFrag : Fragment() {
    /**
     * Holds the banner image URLs parsed by hitGetBannerList, which ImSilder reads. Nothing here
     * clears it, so each successful banner response appends its entries after those already
     * present.
     */
    val model_BannerList = ArrayList<SliderModel>()
     /**
      * Holds the notification messages. fetchNotificationApi clears it before each request and
      * hands the same list to the adapter it builds.
      */
     val model_list = ArrayList<NotificationListModel>()


    /**
     * Holds the six drawables for the ViewPager carousel. Six matches both the six dot indicators
     * and the wrap value 6 in pagerload. Changing the count means changing all three together.
     */
    var images:IntArray= intArrayOf(
        R.drawable.slider1,
        R.drawable.slider2,
        R.drawable.slider3,
        R.drawable.slider1,
        R.drawable.slider2,
        R.drawable.slider3
        )
    /**
     * Created in pagerload. It stays null if the fragment has no activity at that moment.
     */
    var myCustomPagerAdapter: MyCustomPagerAdapter?=null
    /**
     * Holds the index of the next page the timer will show. pagerload's runnable uses it and then
     * increments it, resetting it to 0 when it reaches 6.
     */
    var currentPage=0

    /**
     * Six dot images under the carousel. onPageSelected gives exactly one of them the filled
     * drawable, matching the page index plus one.
     */
    var dot_indicator1: ImageView? = null
    var dot_indicator2: ImageView? = null
    var dot_indicator3: ImageView? = null
    var dot_indicator4: ImageView? = null
    var dot_indicator5: ImageView? = null
    var dot_indicator6: ImageView? = null
    /**
     * The ViewPager that the timer drives. It is nullable, so the page advance silently does
     * nothing if the view is missing.
     */
    var viewPager: ViewPager? = null
    var tvSuccessHits: TextView? = null
    var tvSuccessAmt: TextView? = null
    var tvPendingHits: TextView? = null
    var tvFailedHits: TextView? = null
    /**
     * Shows the main stock balance from HitProfileApi, prefixed with the rupee sign.
     */
    var tvWalletBal: TextView? = null
    /**
     * Shows the DMR stock balance from HitProfileApi, prefixed with the rupee sign.
     */
    var tvDMRWalletBal: TextView? = null
    /**
     * This text view both acts as a button to NotificationActivity and is set up in onCreateView.
     */
    var company_notify: TextView? = null
    var tvAccount: TextView? = null
    /**
     * The Timer that drives the carousel. It is created in pagerload and cancelled in
     * onDestroyView so it stops posting page changes once the view is gone.
     */
    var timer:Timer?=null
    /**
     * Replaced by a fresh adapter on every ImSilder call.
     */
    private var adapterSlider: SliderAdapter? = null
    /**
     * The container for the notification list. fetchNotificationApi hides it when there are no
     * messages or the response fails to parse.
     */
    var llNotificationLayout:LinearLayout?=null

    /**
     * The first carousel advance happens 500 ms after pagerload schedules the timer, and later
     * ones follow every 2000 ms. For example, pages change at about 0.5 s, 2.5 s and 4.5 s.
     */
    val DELAY_MS:Long=500
    val PERIOD_MS:Long=2000

     /**
      * These three fields are used only by the support click handler, which fills them each time
      * it swaps in HelpFrag.
      */
     var fragment: Fragment? = null
     var ft: FragmentTransaction?=null
     var fm: FragmentManager?=null
    /**
     * Assigned only inside the notification response callback. Reading it before a non-empty
     * "DATA" array has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter:NotificationList_Adapter
    var rvNotification:RecyclerView?=null






    /**
     * Bound in onCreateView before hitGetBannerList runs, because the banner callback and ImSilder
     * use it directly.
     */
    lateinit var imageSlider: SliderView
    /**
     * Set once in onCreateView and read by getHeaders when Volley builds each request, so it must
     * be assigned before the first request is queued.
     */
    lateinit var Token:String
    /**
     * Shows the news text from HitNewApi. Setting it selected lets a marquee-ellipsized TextView
     * scroll.
     */
    lateinit var MarqueeTextNews: TextView
    /**
     * The prepaid button. Unlike the other buttons, it is kept as a field rather than a local.
     */
    lateinit var btn_prepaid:Button
    /**
     * Held in the companion object, so it is shared by all instances and points at the views of
     * the most recently created fragment until a view is destroyed.
     */
    companion object{
        var btnSupport:LinearLayout?=null
    }





    /**
     * Fetches banner image URLs with the app key and pass only, with no token header. On status
     * "0" or an empty "data" array it hides the slider. Otherwise it appends each "img" value to
     * model_BannerList, shows the slider and calls ImSilder. A JSON error is logged and leaves the
     * slider's visibility unchanged, and a network error does nothing.
     */
    fun hitGetBannerList(){
        try {

            val URL = ApiInfo.banners
            var jsonObject :JSONObject ?=null
            // A new request queue is created for each call and stopped by the finished listener
            // below, so no queue outlives this single request.
            val  queue = Volley.newRequestQueue(activity)

            try {
                val registerRequest:StringRequest = object :
                    StringRequest(Request.Method.POST, URL, Response.Listener<String> { response ->
                        try {

                            // jsonObject is a local captured by the callback. Each getJSONArray or
                            // getJSONObject call throws JSONException on a missing key or index,
                            // and the catch below handles it.
                            jsonObject= JSONObject(response)
                            val jsonArray: JSONArray? =jsonObject?.getJSONArray("server")
                            val inobject   : JSONObject?= jsonArray?.getJSONObject(0)
                            val STATUS :String?= inobject?.getString("RESPONSESTATUS")
                            // A status of "0" means the server has no banners to show, so the
                            // slider is collapsed rather than left empty.
                            if(STATUS=="0"){
                                imageSlider.setVisibility(View.GONE)
                            }else{
                                // getJSONArray throws if "data" is absent, so a non-zero status
                                // with no data ends up in the catch and the slider keeps its
                                // current visibility.
                                val inside : JSONArray? =inobject?.getJSONArray("data")
                                if(inside!=null){
                                    if(inside.length()>0){
                                        for(i in 0 until inside.length()){
                                            val insider : JSONObject =inside.getJSONObject(i)
                                            val getBannerImage=insider.getString("img")


                                            val modelList = SliderModel(getBannerImage)
                                            // Entries are appended without clearing the list. Two
                                            // successful calls with three images each leave six
                                            // entries, and ImSilder then adds all six.
                                            model_BannerList.add(modelList)


                                        }
                                        imageSlider.setVisibility(View.VISIBLE)
                                        // This runs only after the loop has filled the list,
                                        // because ImSilder copies model_BannerList into the new
                                        // adapter.
                                        ImSilder()

                                    }
                                    else{
                                        imageSlider.setVisibility(View.GONE)
                                    }
                                }

                            }




                        } catch (e: Exception) {
                            // Parse failures are only logged, so the slider stays in whatever
                            // state the layout or an earlier response left it.
                            Log.d("hitGetBannerList", "hitGetBannerList: " + e.message)
                        }
                    }, Response.ErrorListener { }) {
                    // Volley sends these as form-encoded parameters in the POST body. The same key
                    // and pass pair is sent by every request in this class.
                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = Hashtable()
                        params[ApiInfo.APP_KEY] = ApiInfo.APP_KEY_VALUE
                        params[ApiInfo.APP_PASS] = ApiInfo.APP_PASS_VALUE
                        return params
                    }
                }
                // The listener stops the queue's dispatcher threads once this request finishes. It
                // is registered before add so it is in place for any outcome.
                queue.addRequestFinishedListener<String> { queue.stop() }
                queue.add(registerRequest)
                // retry rethrows the error it receives, so the first timeout or failure goes
                // straight to the error listener without a second attempt. Volley uses the 50000
                // returned by getCurrentTimeout as the per-attempt timeout in milliseconds.
                registerRequest.retryPolicy = object : RetryPolicy {
                    override fun getCurrentTimeout(): Int {
                        return 50000
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 50000
                    }

                    @Throws(VolleyError::class)
                    override fun retry(error: VolleyError) {
                        throw error
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Builds a new SliderAdapter, configures the slider's animation, colours and auto-cycle, and
     * then copies every banner from model_BannerList into the adapter. Any exception, such as a
     * null activity passed to the adapter, is printed and leaves the slider as it was.
     */
    private fun ImSilder() {
        try {
            adapterSlider = SliderAdapter(activity)
            imageSlider.apply {
                setSliderAdapter(adapterSlider!!)
                setIndicatorAnimation(IndicatorAnimations.THIN_WORM)
                setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR)
                scrollTimeInSec = 3 // scroll delay in seconds
                setScrollTimeInMillis(10)
                // Each setAutoCycleDirection call replaces the previous one, so only the last,
                // back-and-forth, takes effect.
                setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_RTL)
                setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                indicatorSelectedColor = Color.WHITE
                indicatorUnselectedColor = Color.GRAY
                // This later assignment replaces the 3 set above, so the slider advances every 4
                // seconds.
                scrollTimeInSec = 4
                startAutoCycle()
                startAutoCycle()
                // Each banner is copied into a new SliderModel built from its img value, with the
                // same value set again through setimg, and then added to the adapter in list
                // order.
                var count = 0
                while (count < model_BannerList.size) {
                    val sliderItem = SliderModel(model_BannerList[count].getimg().toString())
                    sliderItem.setimg(model_BannerList[count].getimg())
                    adapterSlider!!.addItem(sliderItem)
                    ++count
                }
            }
        } catch (e: Exception) {
            println("adds_responseException " + e.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        // Passing false for attachToRoot lets the fragment manager attach the returned view to its
        // container.
        val v = inflater.inflate(R.layout.fragment_dashboard_page, container, false)

        MarqueeTextNews = v.findViewById(R.id.MarqueeTextNews)
        dot_indicator1=v.findViewById<ImageView>(R.id.dot_indicator1)
        dot_indicator2=v.findViewById<ImageView>(R.id.dot_indicator2)
        dot_indicator3=v.findViewById<ImageView>(R.id.dot_indicator3)
        dot_indicator4=v.findViewById<ImageView>(R.id.dot_indicator4)
        dot_indicator5=v.findViewById<ImageView>(R.id.dot_indicator5)
        dot_indicator6=v.findViewById<ImageView>(R.id.dot_indicator6)
        viewPager=v.findViewById<ViewPager>(R.id.viewPager)
        tvSuccessHits=v.findViewById<TextView>(R.id.tvSuccessHits)
        tvSuccessAmt=v.findViewById<TextView>(R.id.tvSuccessAmt)
        tvPendingHits=v.findViewById<TextView>(R.id.tvPendingHits)
        tvFailedHits=v.findViewById<TextView>(R.id.tvFailedHits)
        tvWalletBal=v.findViewById<TextView>(R.id.tvWalletBal)
        tvDMRWalletBal=v.findViewById<TextView>(R.id.tvDMRWalletBal)
        company_notify=v.findViewById<TextView>(R.id.company_notify)
        tvAccount=v.findViewById<TextView>(R.id.tvAccount)
        imageSlider=v.findViewById<SliderView>(R.id.imageSlider)
        rvNotification=v.findViewById<RecyclerView>(R.id.rvNotification)
        llNotificationLayout=v.findViewById<LinearLayout>(R.id.llNotificationLayout)





         btn_prepaid=v.findViewById<Button>(R.id.btn_prepaid)
         val btn_dth=v.findViewById<Button>(R.id.btn_dth)
         val btn_postpaid=v.findViewById<Button>(R.id.btn_postpaid)
         val btn_Electricity=v.findViewById<Button>(R.id.btn_Electricity)
         val btn_gas=v.findViewById<Button>(R.id.btn_gas)
         val btn_Insurance=v.findViewById<Button>(R.id.btn_Insurance)



         val btn_rech_list_link=v.findViewById<Button>(R.id.btn_rech_list_link)
        val btn_ledger_report_link=v.findViewById<Button>(R.id.btn_ledger_report_link)
        val btn_stock_report_link=v.findViewById<Button>(R.id.btn_stock_report_link)
        val btn_commission_list_link=v.findViewById<Button>(R.id.btn_commission_list_link)
        val btn_purchase_report_link=v.findViewById<Button>(R.id.btn_purchase_report_link)
        val btn_rch_search_link=v.findViewById<Button>(R.id.btn_rch_search_link)
        val btn_stock_transfer_link=v.findViewById<Button>(R.id.btn_stock_transfer_link)
        val btn_add_account=v.findViewById<Button>(R.id.btn_add_account)
        val btn_check_status_link=v.findViewById<Button>(R.id.btn_check_status_link)
        val btn_userlist_link=v.findViewById<Button>(R.id.btn_userlist_link)
        val btn_payment_request=v.findViewById<Button>(R.id.btn_payment_request)
        val btn_change_password_link=v.findViewById<Button>(R.id.btn_change_password_link)
        val btnChangeMPIN=v.findViewById<Button>(R.id.btnChangeMPIN)
        val btn_aeps_link=v.findViewById<Button>(R.id.btn_aeps_link)
        val btn_dmr_transfer_link=v.findViewById<Button>(R.id.btn_dmr_transfer_link)
        val btn_dmr_stock_report_link=v.findViewById<Button>(R.id.btn_dmr_stock_report_link)
        val btn_dmr_report_link=v.findViewById<Button>(R.id.btn_dmr_report_link)
        val btnFasTag=v.findViewById<Button>(R.id.btnFasTag)
        val btnGoogleRadeem=v.findViewById<Button>(R.id.btnGoogleRadeem)
        val btnDmr=v.findViewById<Button>(R.id.btnDmr)
        val btnWhatsApp=v.findViewById<Button>(R.id.btnWhatsApp)

         val tv_addMoney=v.findViewById<TextView>(R.id.tv_addMoney)
        val ivQRCode=v.findViewById<ImageView>(R.id.ivQRCode)
        val ivRefresh=v.findViewById<ImageView>(R.id.ivRefresh)


        // Stored in the companion, so the reference is shared across instances until onDestroyView
        // sets it back to null.
        btnSupport=v.findViewById<LinearLayout>(R.id.btnSupport)


        // If the fragment has no activity, the safe call yields null, and appending "" turns it
        // into the literal text "null", which then becomes the Token header.
        Token = activity?.let { TokenInfo.getSharedPreferences(it, AppInfo.login_key) } + ""

        // Opens the WhatsApp send URL for the given number with ACTION_VIEW, letting the system
        // choose an app or browser to handle it.
        btnWhatsApp.setOnClickListener(object : View.OnClickListener {


            override fun onClick(view: View?) {

                // Opens a WhatsApp chat with the support number
                val toNumber = "+91 0000000000"
                try {
                    val url1 = "https://api.whatsapp.com/send?phone=$toNumber"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse(url1))
                    startActivity(i)
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
        })


        // Refresh re-runs only the profile request, which updates the two balances and the account
        // name. The recharge totals, news and notifications are not reloaded.
        ivRefresh.setOnClickListener(View.OnClickListener { this@DashboardFrag.HitProfileApi() })

        // The not-null assertion relies on btnSupport having just been assigned from this view.
        // The click swaps HelpFrag into the host activity's frame_fragment container.
        DashboardFrag.btnSupport!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {


                this@DashboardFrag.fm = this@DashboardFrag.activity?.supportFragmentManager
                this@DashboardFrag.ft = this@DashboardFrag.fm!!.beginTransaction()
                this@DashboardFrag.fragment = HelpFrag()
                // The transaction is committed without addToBackStack, so pressing back after
                // opening help does not return to this dashboard through the fragment stack.
                this@DashboardFrag.ft!!.replace(R.id.frame_fragment, this@DashboardFrag.fragment!!)
                this@DashboardFrag.ft!!.commit()
            }
        })


        ivQRCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, QRCodeActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btnDmr.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, DmrMobileActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })

        tv_addMoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, AddStockMoney::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })

        company_notify!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, NotificationActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })


        // When AppUtils.autoOperatorSelector is "1", the user goes straight to RechargeActivity
        // with the category, "Choose Operator" and "Select Circle" as display texts, and empty
        // image, amount and number. Any other value, including null, opens OperatorListActivity
        // with only the category. The other bill buttons below follow the same pattern with their
        // own category strings.
        btn_prepaid!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "prepaid")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "prepaid")
                    this@DashboardFrag.startActivity(intent)
                }

            }
        })

        // DTH never checks autoOperatorSelector and always opens the operator list with category
        // "DTH".
        btn_dth.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                intent.putExtra("category", "DTH")
                this@DashboardFrag.startActivity(intent)
            }
        })
        // The same two-way choice as prepaid, with category "postpaid".
        btn_postpaid.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "postpaid")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "postpaid")
                    this@DashboardFrag.startActivity(intent)
                }

            }
        })
        // Same choice, category "Electricity". Category strings differ in case between buttons and
        // are passed exactly as written.
        btn_Electricity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "Electricity")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "Electricity")
                    this@DashboardFrag.startActivity(intent)
                }
            }
        })
        // Same choice, category "gas".
        btn_gas.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "gas")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "gas")
                    this@DashboardFrag.startActivity(intent)
                }


            }
        })
        // Same choice, category "Insurance".
        btn_Insurance.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "Insurance")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "Insurance")
                    this@DashboardFrag.startActivity(intent)
                }

            }
        })
        // Same choice, category "FasTag".
        btnFasTag.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "FasTag")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "FasTag")
                    this@DashboardFrag.startActivity(intent)
                }
            }
        })
        // Same choice, category "Google".
        btnGoogleRadeem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if(AppUtils.autoOperatorSelector=="1"){
                    val intent = Intent(this@DashboardFrag.activity, RechargeActivity::class.java)
                    intent.putExtra("category", "Google")
                    intent.putExtra("oprname", "Choose Operator")
                    intent.putExtra("imgid", "")
                    intent.putExtra("amt", "")
                    intent.putExtra("num", "")
                    intent.putExtra("circle", "Select Circle")
                    this@DashboardFrag.startActivity(intent)
                }else{
                    val intent = Intent(this@DashboardFrag.activity, OperatorListActivity::class.java)
                    intent.putExtra("category", "Google")
                    this@DashboardFrag.startActivity(intent)
                }
            }
        })

        // This button and the report, settings and DMR buttons below each start one activity with
        // no extras.
        btn_add_account.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, AddMemberActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })

        btn_change_password_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, ChangePasswordActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btnChangeMPIN.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, ChangeMpin::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })

        btn_payment_request.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, PaymentrequestActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })



        btn_rech_list_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, RechargeReportActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_aeps_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, AEPSActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_rch_search_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, RechargeSearchActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })

        btn_ledger_report_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, LedgerReportActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_stock_report_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, StockReportActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_purchase_report_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, MyPuchaseActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_commission_list_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, MyCommissionActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_userlist_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, UserListActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_stock_transfer_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, StockTransferActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_check_status_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, CheckStatusActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })



        btn_dmr_transfer_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, SendDmrStockActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_dmr_stock_report_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, DmrStockTransferReport::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })
        btn_dmr_report_link.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@DashboardFrag.activity, DmrTransferReportActivity::class.java)
                this@DashboardFrag.startActivity(intent)
            }
        })


        // pagerload runs first so the timer is in place, and then five requests are queued on
        // separate queues. Their callbacks may run in any order after this method has already
        // returned the view.
        pagerload()
        HitNewApi()
        HitRechargeInfo()
        HitProfileApi()
        hitGetBannerList()
        fetchNotificationApi()
        return v
    }

    // Stops the carousel's timer and lets go of the view that the companion holds.
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        btnSupport=null
    }

    /**
     * Loads notification messages with the key, pass and token. Status "0", an empty "DATA" array
     * or any parse error hides llNotificationLayout. Status "1" with messages fills model_list and
     * shows it in rvNotification. Any other status leaves the layout untouched, and a network
     * error is only logged.
     */
    private fun fetchNotificationApi() {
        // Clearing happens before the request, so the list is empty while the request is in flight
        // and holds only this response's messages afterwards.
        model_list.clear()
        try {

            val URL = ApiInfo.app_notifications
            // requireActivity throws IllegalStateException when the fragment is detached. The
            // outer catch absorbs it, and in that case no request is sent.
            val  queue = Volley.newRequestQueue(requireActivity())

            try {
                val registerRequest:StringRequest = object : StringRequest(Method.POST, URL, Response.Listener<String?> { response ->
                    println("fffff" + response)

                    try {


                        val jsonObject = JSONObject(response)
                        val jsonArray: JSONArray = jsonObject.getJSONArray("server")
                        val inobject: JSONObject = jsonArray.getJSONObject(0)
                        val RESPONSESTATUS = inobject.getString("RESPONSESTATUS")
                        // Only "0" and "1" are handled. Unlike the banner call, this response
                        // keeps its items under the upper-case key "DATA".
                        if(RESPONSESTATUS.equals("0")) {
                            llNotificationLayout?.visibility = View.GONE
                        }
                        else if(RESPONSESTATUS.equals("1")) {
                            val jsonArray1 = inobject.getJSONArray("DATA")
                            if(jsonArray1.length() > 0) {
                                for (i in 0 until jsonArray1.length()) {
                                    val object1: JSONObject = jsonArray1.getJSONObject(i)

                                    val notifymsg = object1.getString("MSG")

                                    val model = NotificationListModel(notifymsg)
                                    model_list.add(model)
                                    // A new adapter and layout manager are built and attached
                                    // after each message is added. After the last pass, the
                                    // adapter shown covers the whole list. With three messages,
                                    // three adapters are created and the third is the one that
                                    // remains.
                                    adapter = NotificationList_Adapter(
                                            requireActivity(),
                                            model_list
                                    )
                                    val layoutManager: RecyclerView.LayoutManager =
                                            LinearLayoutManager(requireActivity())
                                    rvNotification?.setLayoutManager(layoutManager)
                                    rvNotification?.setItemAnimator(DefaultItemAnimator())
                                    rvNotification?.setAdapter(adapter)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            else{
                                llNotificationLayout?.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // This also catches requireActivity failing if the fragment was detached
                        // before the response arrived.
                        llNotificationLayout?.visibility = View.GONE
                    }
                }, Response.ErrorListener { error ->
                    println("fffff+" + error)
                    // Network failures keep whatever visibility the layout already had.
                    Log.d("ERROR", "could not resolve: $error")
                }) {
                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = Hashtable()
                        params[ApiInfo.APP_KEY] = ApiInfo.APP_KEY_VALUE
                        params[ApiInfo.APP_PASS] = ApiInfo.APP_PASS_VALUE
                        return params
                    }

                    // Sends the token read in onCreateView. If it was built from a null activity,
                    // the header carries "null".
                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["Token"] = Token
                        return headers
                    }
                }

                queue.addRequestFinishedListener<String> { queue.stop() }
                queue.add(registerRequest)

                registerRequest.setRetryPolicy(object : RetryPolicy {
                    override fun getCurrentTimeout(): Int {
                        return 50000
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 50000
                    }

                    @Throws(VolleyError::class)
                    override fun retry(error: VolleyError) {
                        throw error
                    }
                })
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Loads the news ticker with the key, pass and token. Every status except "0" reads the first
     * "data" entry's "news_text" into MarqueeTextNews. An empty string shows a fallback text.
     * Status "0", parse errors and network errors leave the ticker text unchanged.
     */
    fun HitNewApi() {
        val loading = ProgressDialog(activity)
        loading.setMessage("\tPlease Wait...")
        loading.setCancelable(false)
        try {

            val URL = ApiInfo.news_list
            var jsonObject :JSONObject ?=null
            val  queue = Volley.newRequestQueue(activity)

            try {
                val registerRequest:StringRequest = object :
                    StringRequest(Request.Method.POST, URL, Response.Listener<String> { response ->

                        println("ddddddd"+response)
                        loading.dismiss()
                        try {

                            jsonObject= JSONObject(response)
                            val jsonArray: JSONArray? =jsonObject?.getJSONArray("server")
                            val inobject   : JSONObject?= jsonArray?.getJSONObject(0)
                            val STATUS :String?= inobject?.getString("RESPONSESTATUS")
                            // A null status, which would come from a missing first object, also
                            // passes this test, but the reads below would then yield null and the
                            // ticker would be set to null.
                            if(STATUS!="0"){
                                val inside : JSONArray? =inobject?.getJSONArray("data")
                                // Only the first news entry is used, and any further entries in
                                // "data" are ignored.
                                val insider : JSONObject? =inside?.getJSONObject(0)
                                val news_text :String?=insider?.getString("news_text")
                                // An empty news_text gets a fixed message instead of a blank
                                // ticker.
                                if(news_text==""){
                                    MarqueeTextNews.text ="No News Available"
                                }else{
                                    // Selecting the TextView lets its marquee run, and the text is
                                    // set after it.
                                    MarqueeTextNews.isSelected=true
                                    MarqueeTextNews.text =news_text
                                }


                            }

                        } catch (e: Exception) {
                            loading.dismiss()

                        }
                    }, Response.ErrorListener {
                        loading.dismiss()
                    }) {
                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = Hashtable()
                        params[ApiInfo.APP_KEY] = ApiInfo.APP_KEY_VALUE
                        params[ApiInfo.APP_PASS] = ApiInfo.APP_PASS_VALUE
                        return params
                    }

                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["Token"] = Token
                        return headers
                    }
                }
                queue.addRequestFinishedListener<String> { queue.stop() }
                queue.add(registerRequest)
                registerRequest.retryPolicy = object : RetryPolicy {
                    override fun getCurrentTimeout(): Int {
                        return 50000
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 50000
                    }

                    @Throws(VolleyError::class)
                    override fun retry(error: VolleyError) {
                        throw error
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Loads profile data with the key, pass and token. Status "0" shows the server's "message" in
     * an MDToast at the top right. Other statuses read the first "data" entry and fill the wallet,
     * DMR wallet and account texts. Parse errors and network errors are swallowed with no
     * feedback.
     */
    fun HitProfileApi() {

        try {

            val URL = ApiInfo.my_profile
            var jsonObject :JSONObject ?=null
            val  queue = Volley.newRequestQueue(activity)

            try {
                val registerRequest:StringRequest = object :
                    StringRequest(Request.Method.POST, URL, Response.Listener<String> { response ->

                        try {

                            jsonObject= JSONObject(response)
                            val jsonArray: JSONArray? =jsonObject?.getJSONArray("server")
                            val inobject   : JSONObject?= jsonArray?.getJSONObject(0)
                            val STATUS :String?= inobject?.getString("RESPONSESTATUS")
                            // The message key here is lower-case "message", read from the same
                            // first object as the status.
                            if(STATUS=="0"){
                                val MSG :String?= inobject?.getString("message")
                                val toast =
                                    MDToast.makeText(activity, MSG, 3, 2)
                                toast.setGravity(Gravity.TOP or Gravity.RIGHT, 0, 0)
                                toast.show()
                            }else{
                                val inside : JSONArray? =inobject?.getJSONArray("data")
                                // Only the first profile entry is read.
                                val insider : JSONObject? =inside?.getJSONObject(0)


                                // getString throws when a key is missing, so if any of these six
                                // keys is absent the catch is reached before any text is set, and
                                // the previous values stay on screen.
                                val  UName = insider?.getString("UName")
                                val  UMobile = insider?.getString("UMobile")
                                val  UType = insider?.getString("UType")
                                val  UBalStock = insider?.getString("UBalStock")
                                val  UUsername = insider?.getString("UUsername")
                                val  UDMRStock = insider?.getString("UDMRStock")

                                // For example, UBalStock "250.00" is shown as "₹ 250.00". A null
                                // value would show as "₹ null".
                                tvWalletBal?.setText("₹ " + UBalStock)
                                tvDMRWalletBal?.setText("₹ " + UDMRStock)
                                tvAccount?.setText(UUsername)


                            }





                        } catch (e: Exception) {


                        }
                    }, Response.ErrorListener {
                    }) {
                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = Hashtable()
                        params[ApiInfo.APP_KEY] = ApiInfo.APP_KEY_VALUE
                        params[ApiInfo.APP_PASS] = ApiInfo.APP_PASS_VALUE
                        return params
                    }

                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["Token"] = Token
                        return headers
                    }
                }
                queue.addRequestFinishedListener<String> { queue.stop() }
                queue.add(registerRequest)
                registerRequest.retryPolicy = object : RetryPolicy {
                    override fun getCurrentTimeout(): Int {
                        return 50000
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 50000
                    }

                    @Throws(VolleyError::class)
                    override fun retry(error: VolleyError) {
                        throw error
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Loads recharge totals with the key, pass and token. Every status except "0" reads six fields
     * from the first "data" entry and writes success, failed and pending lines. A missing field
     * throws, which the catch absorbs, so none of the three texts changes.
     */
    fun HitRechargeInfo() {
        val loading = ProgressDialog(activity)
        loading.setMessage("\tPlease Wait...")
        loading.setCancelable(false)
        try {

            val URL = ApiInfo.recharge_info
            var jsonObject :JSONObject ?=null
            val  queue = Volley.newRequestQueue(activity)

            try {
                val registerRequest:StringRequest = object :
                    StringRequest(Request.Method.POST, URL, Response.Listener<String> { response ->
                        println("rechargeInfo $response")
                        loading.dismiss()
                        try {

                            jsonObject= JSONObject(response)
                            val jsonArray: JSONArray? =jsonObject?.getJSONArray("server")
                            val inobject   : JSONObject?= jsonArray?.getJSONObject(0)
                            val STATUS :String?= inobject?.getString("RESPONSESTATUS")
                            // As in HitNewApi, a null status also passes this test.
                            if(STATUS!="0"){
                                val inside : JSONArray? =inobject?.getJSONArray("data")
                                val insider : JSONObject? =inside?.getJSONObject(0)
                                val SuccessHits :String?= insider?.getString("SuccessHits")
                                val SuccessAmt :String?= insider?.getString("SuccessAmt")
                                val FailureHits :String?= insider?.getString("FailureHits")
                                val FailureAmt :String?= insider?.getString("FailureAmt")
                                val ReceivedHits :String?= insider?.getString("ReceivedHits")
                                val ReceivedAmt :String?= insider?.getString("ReceivedAmt")


                                // Each line shows amount then count. SuccessAmt "1500" and
                                // SuccessHits "3" give "Success : ₹ 1500(3)". tvPendingHits shows
                                // the Received fields, and tvSuccessHits is never written here.
                                tvSuccessAmt?.text="Success : ₹ $SuccessAmt($SuccessHits)"
                                tvFailedHits?.text="Failed : ₹ $FailureAmt($FailureHits)"
                                tvPendingHits?.text="Pending : ₹ $ReceivedAmt($ReceivedHits)"

                            }




                        } catch (e: Exception) {

                            loading.dismiss()
                        }
                    }, Response.ErrorListener {
                        loading.dismiss()
                    }) {
                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = Hashtable()
                        params[ApiInfo.APP_KEY] = ApiInfo.APP_KEY_VALUE
                        params[ApiInfo.APP_PASS] = ApiInfo.APP_PASS_VALUE
                        return params
                    }

                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["Token"] = Token
                        return headers
                    }
                }
                queue.addRequestFinishedListener<String> { queue.stop() }
                queue.add(registerRequest)
                registerRequest.retryPolicy = object : RetryPolicy {
                    override fun getCurrentTimeout(): Int {
                        return 50000
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 50000
                    }

                    @Throws(VolleyError::class)
                    override fun retry(error: VolleyError) {
                        throw error
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Attaches the image adapter, starts a Timer whose background ticks post a page advance to the
     * main thread, marks the first dot as current, and registers a listener that moves the filled
     * dot to match the selected page.
     */
    private fun pagerload() {
        // With no activity, the adapter stays null and the ViewPager gets a null adapter.
        myCustomPagerAdapter= activity?.let { MyCustomPagerAdapter(it, images = images) }

        viewPager?.setAdapter(myCustomPagerAdapter)
        // The no-argument Handler binds to the looper of the calling thread. Since pagerload is
        // called from onCreateView on the main thread, posted runnables can touch the ViewPager.
        val handler=Handler()
        val Update:Runnable=object :Runnable{
            override fun run() {
                // Wraps after the last page. With six images, showing page 5 leaves currentPage at
                // 6, and the next tick resets it to 0, shows the first page and leaves 1.
                if(currentPage==6){
                    currentPage=0
                }
                // The post-increment passes the current index and then advances it. Passing true
                // animates the transition.
                viewPager?.setCurrentItem(currentPage++,true)
            }




        }
        timer=Timer()
        // Posts the page advance to the main thread on every tick
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        },DELAY_MS,PERIOD_MS)
        // Before any page is selected, dot 1 is filled and the rest are hollow to match page 0.
        dot_indicator1?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
        dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)

        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }

            // Positions 0 to 5 each fill the matching dot, from dot 1 to dot 6, and set the other
            // five to the hollow drawable. Any other position leaves the dots unchanged. Swipes
            // made by hand go through the same listener as timer ticks.
            override fun onPageSelected(position: Int) {
                if(position==0){
                    dot_indicator1?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                    dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                }
                if(position==1){
                    dot_indicator2?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                    dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)

                }
                if(position==2){
                    dot_indicator3?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                    dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)

                }
                if(position==3){
                    dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator4?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                    dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)


                }
                if(position==4){
                    dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator5?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                    dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)

                }
                if(position==5){
                    dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    dot_indicator6?.setImageResource(R.drawable.ic_baseline_brightness_1_24)

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


}
