/*
 * Collects a new challenge post's grade, genres and, for store sprays, an area, shows the
 * logged-in user's avatar and name, and submits it all as a multipart request with an optional
 * photo. newInstance stores the store id, challenge type code and image path as arguments, and
 * onViewCreated reads them back. Area and grade lists are fetched from the API on the first tap,
 * cached, then shown in single-choice dialogs, while genres use a multi-choice dialog. Each dialog
 * result comes back through a callback keyed by a REQUEST_* code, updates a selection field, and
 * calls updateDisplay, which refreshes the texts and the register button's enabled state. Register
 * opens a confirmation alert, its positive button runs saveToChallenge, and on success the photo
 * is deleted and the activity finishes with RESULT_OK.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentEditSprayBinding
import com.melretor.rocky.model.AreaInfo
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.SprayGenre
import com.melretor.rocky.model.enums.SprayType
import com.melretor.rocky.model.items.AreaItems
import com.melretor.rocky.model.items.GradeItems
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ChoiceDialogInterface
import jp.co.valbetec.util.MultiChoiceDialogFragment
import jp.co.valbetec.util.PicassoCircleTransformation
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.SingleChoiceDialogFragment
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class EditSprayFragment : APIFragmentBase<FragmentEditSprayBinding>(), AlertDialogFragment.Callback, MultiChoiceDialogFragment.Callback {

    // スプレータイプ
    private var challengeType = ChallengeType.StoreSpray
    /**
     * Derived each time from challengeType through SprayType.from and may be null; saveToChallenge
     * stops early when it is, and onViewCreated shows the area row only when it is Store.
     */
    private val sprayType: SprayType?
        get() = SprayType.from(challengeType)

    override fun getLayout(): Int = R.layout.fragment_edit_spray
    override fun bind(view: View): FragmentEditSprayBinding = FragmentEditSprayBinding.bind(view)

    private var storeId: String? = null

    /**
     * Request codes tell the shared dialog callbacks apart: confirmation, area, genre and grade
     * are 3001, 3002, 3003 and 3004.
     */
    private val REQUEST_BASE = 3000
    private val REQUEST_CONFIRMATION = REQUEST_BASE + 1
    private val REQUEST_AREA = REQUEST_BASE + 2
    private val REQUEST_GENRE = REQUEST_BASE + 3
    private val REQUEST_GRADE= REQUEST_BASE + 4

    /**
     * Both caches stay null until their first successful load; once set, later taps open the panel
     * without another request.
     */
    private var areaItems: AreaItems? = null
    private var gradeItems: GradeItems? = null
    /**
     * Handler() binds to the looper of the thread that constructs the fragment; load callbacks
     * post dialog display and view updates through it.
     */
    internal val handler = Handler()

    // 選択したエリア・グレード・ジャンル
    private var selectedArea: AreaInfo? = null
    private var selectedGrade: UserGrade? = null
    private var selectedGenres: List<SprayGenre> = emptyList()

    // 写真パス
    private var imageFilePath: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fields are filled from arguments before the super call and before anything reads
        // challengeType; a missing type code falls back to 0 and goes through ChallengeType.type.
        arguments?.let { args ->
            storeId = args.getString(ARG_STORE_ID)
            val typeCode = args.getInt(ARG_CHALLENGE_TYPE_CODE, 0)
            challengeType = ChallengeType.type(typeCode)
            imageFilePath = args.getString(ARG_FILEPATH)
        }
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.register_challenge_title)
        binding.appBar.toolBar.inflateMenu(R.menu.edit_spray)

        binding.appBar.toolBar.setOnMenuItemClickListener {
            when(it.itemId) {
                // 登録
                R.id.register -> {
                    onRegister()
                }
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }

        binding.areaText.apply {
            isClickable = true
            setOnClickListener { onClickArea() }
        }
        binding.genreText.apply {
            isClickable = true
            setOnClickListener { onClickGenre() }
        }
        binding.gradeText.apply {
            isClickable = true
            setOnClickListener { onClickGrade() }
        }

        if(sprayType == SprayType.Store){
            binding.areaSection.visibility = View.VISIBLE
            binding.areaText.visibility = View.VISIBLE
        }
        else{
            binding.areaSection.visibility = View.GONE
            binding.areaText.visibility = View.GONE
        }

        // ログインユーザー情報
        if (Service.getUserInfo(context) == null) {
            loadUserDetail(Service.getCurrentUserId(context))
        }
        updateDisplay()
    }

    // region アラート応答

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {

    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        // Only the positive button of the confirmation alert saves; any other button, or any other
        // request code, is ignored.
        if (requestCode == REQUEST_CONFIRMATION) {
            when (resultCode) {
                DialogInterface.BUTTON_POSITIVE -> saveToChallenge()
                else -> return
            }
        }
    }

    // endregion

    // region 選択肢ダイアログ

    override fun onChoiceDialogCancelled(requestCode: Int, params: Bundle?) {}

    override fun onChoiceDialogSucceeded(requestCode: Int, selectedItems: List<ChoiceDialogInterface>, params: Bundle?) {
        if (requestCode == REQUEST_GRADE) {
            // The first UserGrade in the result becomes the selection, so an empty result clears
            // it back to null and disables register.
            selectedGrade = selectedItems.filterIsInstance<UserGrade>().firstOrNull()
            updateDisplay()
        } else if (requestCode == REQUEST_AREA) {
            selectedArea = selectedItems.filterIsInstance<AreaInfo>().firstOrNull()
            updateDisplay()
        } else if (requestCode == REQUEST_GENRE) {
            // The whole genre list is replaced by the new result, each item id mapped back to a
            // SprayGenre.
            selectedGenres = selectedItems.map { SprayGenre.from(it.itemId) }
            updateDisplay()
        }
    }

    // endregion

    /**
     * 登録ボタン（チェックマーク押下）時実行
     */
    private fun onRegister(){
        val title = getString(R.string.register_challenge_alert_title)
        val message = getString(R.string.register_challenge_alert_message)
        val positive = getString(R.string.register_challenge_alert_button)
        val negative = getString(R.string.cancel)
        // The answer to this alert arrives in onAlertDialogSucceeded under REQUEST_CONFIRMATION.
        AlertUtil.show(ActivityOrFragment(this@EditSprayFragment), title, message, positive, negative, REQUEST_CONFIRMATION, Bundle())
    }

    // region 選択肢ダイアログ
    /**
     * 項目（エリア選択）タップ時実行
     */
    private fun onClickArea() {
        // Without a store id the tap does nothing, since the area list is requested per store.
        val id = storeId ?: return
        if (areaItems != null) {
            showAreaPanel()
            return
        }
        val dialog = ProgressUtil.show(context)
        load({ Api.endpoint().storeAreaList(id) }, { response ->
            dialog.dismiss()
            response.get({ getError ->
                showAlert(getError)
            }, { loadedAreaItems ->
                areaItems = loadedAreaItems
                handler.post { showAreaPanel() }
            })
        })
    }

    /**
     * 項目（グレード選択）タップ時実行
     */
    private fun onClickGrade() {
        val id = storeId ?: return
        // The grade list depends on the store and the challenge type, and challengeType does not
        // change after onViewCreated, so one cached gradeItems serves every later tap.
        val typeStr = challengeType.rawValue.toString()
        if (gradeItems != null) {
            showGradePanel()
            return
        }
        val dialog = ProgressUtil.show(context)
        load({ Api.endpoint().storeGradeList(id, typeStr) }, { response ->
            dialog.dismiss()
            response.get({ getError ->
                showAlert(getError)
            }, { loadedGradeItems ->
                gradeItems = loadedGradeItems
                handler.post { showGradePanel() }
            })
        })
    }

    /**
     * 項目（ジャンル選択）タップ時実行
     */
    private fun onClickGenre() {
        val ctx = context ?: return
        // The current genres are passed as the preselected items, so reopening the dialog shows
        // the earlier choice.
        MultiChoiceDialogFragment.show(
                ActivityOrFragment(this@EditSprayFragment),
                getString(R.string.filter_genre_title),
                SprayGenre.list.map { it.choiceItem(ctx) }, // 選択肢
                selectedGenres.map { it.choiceItem(ctx) },  // 選択済みアイテムリスト
                REQUEST_GENRE, 3
        )
    }

    // endregion

    // region パネル表示

    /**
     * グレード選択パネルを表示
     */
    private fun showGradePanel() {
        // Returns silently when the loaded list has no items.
        val showing = gradeItems?.items?.toList() ?: return
        val title = getString(R.string.register_challenge_grade_title)
        // The current grade, if any, is passed as the single preselected item.
        val selecting = selectedGrade?.let { listOf(it) } ?: emptyList()
        SingleChoiceDialogFragment.show(ActivityOrFragment(this), title, showing, selecting, REQUEST_GRADE)
    }

    /**
     * エリア選択パネルを表示
     */
    private fun showAreaPanel() {
        // Same pattern as the grade panel: nothing is shown without loaded items, and the current
        // area is preselected.
        val showing = areaItems?.items?.toList() ?: return
        val title = getString(R.string.register_challenge_area_title)
        val selecting = selectedArea?.let { listOf(it) } ?: emptyList()
        SingleChoiceDialogFragment.show(ActivityOrFragment(this), title, showing, selecting, REQUEST_AREA)
    }

    // endregion

    // region Misc

    /**
     * 画面表示更新
     */
    internal fun updateDisplay() {
        // Without a context it returns before touching any view.
        val ctx = context ?: return
        selectedArea?.let {
            binding.areaText.text = it.area_name
        } ?: run {
            binding.areaText.text = null
        }
        selectedGrade?.let {
            binding.gradeText.text = it.grade_name
        } ?: run {
            binding.gradeText.text = null
        }
        if (selectedGenres.isNotEmpty()) {
            // Genre titles are joined with ", ", so two genres read as "A, B"; an empty selection
            // clears the text.
            binding.genreText.text = selectedGenres.map { it.title(ctx) }.joinToString(", ")
        } else {
            binding.genreText.text = null
        }
        // The avatar uses the user's image when image() returns one and the noimage resource
        // otherwise, cropped to a circle; with no user at all it shows the placeholder and "---".
        val userInfo = Service.getUserInfo(ctx)
        if(userInfo != null) {
            userInfo.image()?.let {
                Picasso.with(ctx)
                    .load(it)
                    .transform(PicassoCircleTransformation())
                    .into(binding.userImage)
            } ?: run {
                Picasso.with(ctx)
                    .load(R.mipmap.noimage)
                    .transform(PicassoCircleTransformation())
                    .into(binding.userImage)
            }
            binding.userName.text = userInfo.name
        }
        else{
            Picasso.with(ctx)
                .load(R.mipmap.noimage)
                .transform(PicassoCircleTransformation())
                .into(binding.userImage)
            binding.userName.text = "---"
        }

        // 選択状態に応じて登録ボタンの有効状態を更新
        val gradeSelected = selectedGrade != null
        val genreSelected = selectedGenres.isNotEmpty()
        // The first item of the inflated toolbar menu is enabled only when its inputs are
        // complete: official sprays need a grade and at least one genre, others also need an area,
        // so a non-official post with grade and genre but no area stays disabled.
        if (challengeType.isOfficialSpray) { // 公式
            binding.appBar.toolBar.menu.getItem(0).isEnabled = gradeSelected && genreSelected
        } else {
            val areaSelected = selectedArea != null
            binding.appBar.toolBar.menu.getItem(0).isEnabled = gradeSelected && genreSelected && areaSelected
        }
    }

    // endregion

    /**
     * チャレンジ登録APIへ登録リクエストを投げる
     */
    private fun saveToChallenge() {
        val ctx = context ?: return

        // Stops without a request when the challenge type has no SprayType mapping.
        val type = sprayType ?: return

        // 各値が未入力の場合は値を登録しない。
        val requestParam = HashMap<String, RequestBody>()
        // Empty name and comment fields are left out of the map rather than sent as empty parts.
        if(!TextUtils.isEmpty(binding.nameText.text)){
            requestParam["name"] = RequestBody.create(null, binding.nameText.text.toString())
        }
        if(!TextUtils.isEmpty(binding.commentText.text)){
            requestParam["comment"] = RequestBody.create(null, binding.commentText.text.toString())
        }
        storeId?.let {
            requestParam["store_id"] = RequestBody.create(null, it)
        }
        sprayType?.let {
            requestParam["spray_type"] = RequestBody.create(null, it.rawValue.toString())
        }
        // area_id is sent only for store sprays, matching the only case where the area row is
        // visible.
        if (type == SprayType.Store) { // 店舗
            selectedArea?.let {
                requestParam["area_id"] = RequestBody.create(null, it.area_id.toString())
            }
        }
        selectedGrade?.let {
            requestParam["grade_code"] = RequestBody.create(null, it.grade_code.toString())
        }
        // Genre keys are numbered from 1, so genres [A, B] become genre_code_1 and genre_code_2
        // with their raw codes.
        selectedGenres.forEachIndexed { index, sprayGenre ->
            requestParam["genre_code_${index + 1}"] = RequestBody.create(null, sprayGenre.rawValue.toString())
        }

        // 画像パート
        var body : RequestBody? = null
        var imageFile : File? = null
        // A photo part is built only when a path was given, using the image/jpg media type;
        // imageFile keeps the File so the success branch can delete it.
        imageFilePath?.let {
            File(it).apply {
                val requestFile = RequestBody.create(MediaType.parse("image/jpg"), this)
                body = requestFile
                imageFile = this
            }
        }

        val dialog = ProgressUtil.show(ctx)
        // body may be null when there is no photo and is passed together with the text parts.
        load({ Api.endpoint().sprayNewProject(body, requestParam) }, { response ->
            dialog.dismiss()
            // API レスポンス処理
            response.get({ e ->
                e.printStackTrace()
                showAlert(e)
            }, { result ->
                // The image file is deleted only once the challenge is registered, so a retry
                // after an error still finds it.
                imageFile?.let {
                    if(it.exists()){
                        it.delete()
                    }
                }
                activity()?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            })
        })
    }

    /**
     * ユーザー詳細を読み込み
     */
    private fun loadUserDetail(userId: Int?) {
        // A null user id is passed on as a null string argument to userDetail.
        load({ Api.endpoint().userDetail(userId?.toString()) }, { response ->
            response.get({ getError -> showAlert(getError) }, { user ->
                handler.post {
                    // The user is cached first so the updateDisplay call that follows reads it
                    // through Service.getUserInfo.
                    Service.setUserInfo(context, user)
                    updateDisplay()
                }
            })
        })
    }

    companion object {
        private const val ARG_STORE_ID = "store_id"
        private const val ARG_CHALLENGE_TYPE_CODE = "challenge_type_code"
        private const val ARG_FILEPATH = "file_path"
        @JvmStatic
        fun newInstance(storeId: String, challengeType: ChallengeType, imageFilePath: String) = EditSprayFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STORE_ID, storeId)
                putInt(ARG_CHALLENGE_TYPE_CODE, challengeType.rawValue)
                putString(ARG_FILEPATH, imageFilePath)
            }
        }
    }

}
