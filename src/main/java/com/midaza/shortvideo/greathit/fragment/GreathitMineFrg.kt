/*
 * Shows the user's quiz and practise statistics on a profile card, reading stored counters from
 * FileHelper and rendering them into the bound views. updateStats is the single render path: it
 * reads three counts, picks a card image level, then fills the tab headers, labels and figures for
 * whichever tab currentTab holds. initViews renders once and wires the tab clicks, which set
 * currentTab before re-rendering, while setUserVisibleHint re-renders on becoming visible after
 * initViews has run. formatPercent and percentOf share the same two-decimal half-up rounding.
 */
package com.midaza.shortvideo.greathit.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blizzard.tool.base.fragment.AbstractFragment
import com.bumptech.glide.Glide
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.activity.AboutActivity
import com.midaza.shortvideo.greathit.databinding.FragmentGreathitMineBinding

import java.math.BigDecimal
import java.text.DecimalFormat

import unnamed.FileHelper
import unnamed.ServiceManager

class GreathitMineFrg : AbstractFragment<FragmentGreathitMineBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGreathitMineBinding {
        return FragmentGreathitMineBinding.inflate(inflater, container, false)
    }

    /**
     * Set only in initViews, so setUserVisibleHint cannot render before the views are wired.
     */
    private var started = false

    /**
     * Tab ids compared against currentTab; the quiz tab is selected first.
     */
    private val tabQuiz = 1
    private val tabPractise = 2
    private var currentTab = tabQuiz

    /**
     * Divides to two decimals rounding half up, then formats as a whole percent, so 2 of 3 becomes
     * 0.67 and shows "67%". A zero divisor throws RuntimeException instead of returning a value.
     */
    fun formatPercent(numerator: Int, divisor: Int): String {
        if (divisor == 0) {
            throw RuntimeException("Divisor cannot be zero")
        }
        val numb = BigDecimal(numerator)
        val denb = BigDecimal(divisor)
        val result = numb.divide(denb, 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

        return DecimalFormat("#%").format(result)
    }

    /**
     * Same rounding as formatPercent but returns the integer percentage, so 7 of 9 becomes 0.78
     * and then 78; digits past the second decimal are dropped before the multiply, so results step
     * in whole percents. Throws on a zero divisor.
     */
    fun percentOf(numerator: Int, divisor: Int):Int {
        if (divisor == 0) {
            throw RuntimeException("Divisor cannot be zero")
        }
        val numb = BigDecimal(numerator)
        val denb = BigDecimal(divisor)
        return numb.divide(denb, 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(100)).toInt()
    }

    fun updateStats() {
        // Each counter reads as 0 when nothing has been stored yet.
        val answerNum = FileHelper.getInt("key_greathit_answer_num", 0)
        val answerRightNum = FileHelper.getInt("key_greathit_answer_right_num", 0)
        val practiseAnswerNum = FileHelper.getInt("key_greathit_practise_answer_num", 0)
        var percent = 0
        var practisePercent = 0
        var level = 0
        // Card level from quiz accuracy and practise completion (out of 30)
        if (answerRightNum == 0 || practiseAnswerNum == 0) {
            level = 1
        } else {
            percent = percentOf(answerRightNum, answerNum)
            // Practise completion is measured against a fixed 30 items, so 24 done gives 80.
            practisePercent = percentOf(practiseAnswerNum, 30)
            // Example: 9 right of 10 (90) with 27 practised (90) reaches level 3, while 5 of 10
            // (50) with 15 practised (50) stays at level 1.
            if (percent <= 60 && practisePercent <= 60) {
                level = 1
            } else if (percent > 60 && percent <= 85 && practisePercent > 60 && practisePercent <= 80) {
                level = 2
            } else if (percent > 80 && practisePercent > 80) {
                level = 3
            }
        }

        // Each level loads a different remote card image into ivCard through Glide, using the
        // fragment's context.
        when(level) {
            1 -> Glide.with(requireContext()).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-9/me_card_student.webp").into(binding.ivCard)
            2 -> Glide.with(requireContext()).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-3/me_card_music.webp").into(binding.ivCard)
            3 -> Glide.with(requireContext()).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-6/me_card_singer.webp").into(binding.ivCard)
        }

        // The selected tab gets the rounded white background and accent text colour, while the
        // other tab loses its background and gets white text.
        if (currentTab == tabQuiz) {
            binding.tvTabQuiz.setBackgroundResource(R.drawable.shape_ffffff_corner_12)
            binding.tvTabQuiz.setTextColor(Color.parseColor("#6C59D3"))

            binding.tvTotalLabel.text = "曲目"
            binding.tvCountLabel.text = "答对数"
            binding.tvRateLabel.text = "正确率"

            binding.tvTabPractise.background = null
            binding.tvTabPractise.setTextColor(Color.parseColor("#FFFFFF"))

            binding.tvTotal.text = answerNum.toString()
            binding.tvCount.text = answerRightNum.toString()
            // A zero right-count shows "0%" directly instead of dividing.
            if (answerRightNum != 0) {
                binding.tvRate.text = formatPercent(answerRightNum, answerNum)
            } else {
                binding.tvRate.text = "0%"
            }
        } else if (currentTab == tabPractise) {
            binding.tvTabPractise.setBackgroundResource(R.drawable.shape_ffffff_corner_12)
            binding.tvTabPractise.setTextColor(Color.parseColor("#6C59D3"))

            binding.tvTabQuiz.background = null
            binding.tvTabQuiz.setTextColor(Color.parseColor("#FFFFFF"))

            binding.tvTotal.text = practiseAnswerNum.toString()
            if (practiseAnswerNum != 0) {
                binding.tvRate.text = formatPercent(practiseAnswerNum, 30)
            } else {
                binding.tvRate.text = "0%"
            }

            // The practise tab shows the fixed 30-item total, the completed count and the
            // completion rate.
            binding.tvTotal.text = "30"
            binding.tvTotalLabel.text = "曲目"
            binding.tvCount.text = practiseAnswerNum.toString()
            binding.tvCountLabel.text = "完成数"
            binding.tvRateLabel.text = "完成率"
        }
    }

    override fun onLazyLoad() {

    }

    /**
     * Marks the fragment started, renders once and wires the click handlers; each tab click only
     * switches currentTab and redraws everything.
     */
    override fun initViews() {
        started = true
        updateStats()

        binding.itemAbout.setOnClickListener  {
            startActivity(Intent(activity, AboutActivity::class.java))
        }

        // Delegates to the service obtained from ServiceManager, passing the current context.
        binding.itemService.setOnClickListener {
            ServiceManager.getInstance().getService().open(requireContext())
        }

        binding.tvTabQuiz.setOnClickListener {
            currentTab = tabQuiz
            updateStats()
        }

        binding.tvTabPractise.setOnClickListener {
            currentTab = tabPractise
            updateStats()
        }
    }

    /**
     * Refreshes the stats each time the fragment becomes visible, but only once initViews has set
     * started.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (started && isVisibleToUser) {
            updateStats()
        }
    }

    private var viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clears viewCache as the view is destroyed, so no cached view outlives it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
