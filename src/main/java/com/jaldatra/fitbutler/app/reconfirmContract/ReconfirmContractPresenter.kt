/*
 * Loads a contract's option blocks from the server, turns them into display text for the view, and
 * runs the avatar and signature upload chains that end in submitting the signed contract. A fetch
 * stores the raw options, and the parse step fills the public text fields before telling the view.
 * The avatar path is compress, upload, then register the file. The signature path is save the
 * bitmap, upload, register, then submit the answers. Each network step calls the next only when
 * errorCode is 0, and the steps share the filename and option-id fields they fill along the way.
 */
package com.jaldatra.fitbutler.app.reconfirmContract

import android.content.Context
import android.graphics.Bitmap

import com.jaldatra.fitbutler.Helper.ImageCompression
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIBaseResult
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.reconfirmContract.data.ContractOption
import com.jaldatra.fitbutler.app.reconfirmContract.data.ContractOptionContent
import com.jaldatra.fitbutler.app.reconfirmContract.data.ContractOptionsData
import com.jaldatra.fitbutler.app.reconfirmContract.data.CreateFileResponse
import com.jaldatra.fitbutler.app.reconfirmContract.data.MembershipOverView
import com.jaldatra.fitbutler.app.reconfirmContract.data.UploadFileResponse
import com.jaldatra.fitbutler.callback.Convert
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.network.KtRemoteRepository
import com.esafirm.imagepicker.model.Image
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReconfirmContractPresenter @Inject
constructor(val view: ReconfirmContractContract.View, val context: Context) :
        ReconfirmContractContract.Presenter {

    // Block codes whose originContent holds one JSON object, read by parseBlockContent; the
    // CHECK_BOX code also selects the checkbox answer id.
    enum class SingleContentBlock(val code : String){
        TOPIC("block-topic"),
        CONTENT("block-content"),
        CHECK_BOX("block-checkbox"),
    }

    // Block codes whose originContent holds a JSON array of entries, read by
    // parseBlockContentArray; the AVATAR and SIGNATURE codes also select the file answer ids.
    enum class ArrayContentBlock(val code: String) {
        MEMBERSHIP("block-custom-member-membership"),
        AVATAR("block-avatar-file"),
        SIGNATURE("block-signature-file")
    }

    // These text fields stay empty when their block is absent or fails to parse, and they are
    // filled before the view gets fetchContractContentDone.
    var contractTopic : String = ""
    var contractDescription : String = ""
    var contractSecondTitle : String = ""
    var contractListTitle : String = ""
    // Gets the nested content of "text" entries in the membership block; items are only ever
    // appended.
    val membershipList = mutableListOf<MembershipOverView>()
    var contractCheckBoxText : String = ""
    // contractAvatarHint also decides whether the contract asks for an avatar: isAvatarReady and
    // getContractOptionsMap both test whether it is blank.
    var contractAvatarHint : String = ""
    var contractSignatureHint : String = ""
    // Set from the avatar upload response and reset by clearAvatarUrl; isAvatarReady treats a
    // non-blank value as an uploaded avatar.
    private var _avatarUrl : String = ""

    // Names returned by the upload call; they are passed to createFileOnAccountsdc, and the names
    // become answer contents in getContractOptionsMap.
    private var avatarFileName : String =""
    private var avatarFileNameExtension : String = ""
    private var signatureFileName : String = ""
    private var signatureFileNameExtension : String = ""

    // Raw blocks from the fetch, kept so both the parsers and setAnswerOptionIds can read them;
    // each fetch adds to the list.
    private val contractOptions = mutableListOf<ContractOption>()
    // Filled by setAnswerOptionIds just before submission, and left empty if no option has the
    // matching block code.
    private var checkBoxOptionId : String = ""
    private var avatarOptionId : String = ""
    private var signatureOptionId : String = ""

    // One parent job for the compression coroutines, so cancelCompressImageJob cancels them
    // together.
    private val compressImageJob: CompletableJob = Job()
    // A TypeToken keeps the generic element type that a plain class literal loses, so Gson can
    // build a List<ContractOptionContent>.
    private val listOptionContentType = object : TypeToken<List<ContractOptionContent>>() {}.type

    // Compresses on the IO dispatcher and reports back on the main thread. A null image ends at
    // once and reports an empty path. If the job is cancelled before withContext runs, its block
    // is skipped and the view gets no callback.
    override fun compressAvatar(image: Image?){
        var outputPath = ""

        if(image == null){
            view.hideProgressView()
            view.compressAvatarDone(outputPath)
            return
        }

        val imageCompression = ImageCompression(context)
        val coroutineScope = CoroutineScope(Dispatchers.IO + compressImageJob)
        coroutineScope.launch {
            outputPath = imageCompression.compressImage(image.path, image.uri)
            withContext(Dispatchers.Main) {
                view.hideProgressView()
                view.compressAvatarDone(outputPath)
            }
        }
    }

    // Writes the bitmap as a full-quality PNG to a fixed name in internal storage, so each
    // signature overwrites the last. The upload is not started when the write throws.
    private fun compressSignature(bitmap: Bitmap) {
        val root = context.filesDir.path
        val signatureFile = File(root, "sign.png")
        try {
            val fileOutputStream = FileOutputStream(signatureFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            view.hideProgressView()
            e.printStackTrace()
            return
        }
        uploadSignature(signatureFile.path)
    }

    // Starts loading the contract; the result reaches the view through fetchContractContentDone or
    // showMessage.
    override fun fetchContractContent(){
        fetchContractOptions()
    }

    // Starts the submit chain: save the signature bitmap, upload it, register the file, then
    // submitSignedContract, with each step started only after the one before it succeeds.
    fun submitContract(){
        compressSignature(view.getSignature())
    }

    // The avatar chain ends with view.fetchAvatarDone once the file is registered, while the
    // signature chain goes on to submitSignedContract.
    override  fun uploadAvatar(filePath: String){
        uploadFile(filePath, true)

    }
    fun uploadSignature(filePath: String){
        uploadFile(filePath, false)
    }

    fun getAvatarUrl() : String{
        return _avatarUrl
    }

    fun clearAvatarUrl(){
        _avatarUrl = ""
    }

    fun cancelCompressImageJob(){
        compressImageJob.cancel()
    }

    override fun isAvatarReady():Boolean{
        //no avatar block in the contract means no avatar is required
        if (contractAvatarHint.isBlank()) return true
        //otherwise an avatar has to be uploaded
        return !_avatarUrl.isBlank()
    }

    // Second step after an upload: registers the uploaded file by type, name and extension.
    // isAvatar picks both the type string and what runs next.
    private fun createFileOnAccountsdc(isAvatar: Boolean, fileName : String,  fileNameExtension : String){
        val fileType = if(isAvatar) "avatar" else "signature"

        KtRemoteRepository.createFileOnAccountsdc(fileType, fileName , fileNameExtension)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<APIResult<CreateFileResponse>>> {
                    override fun onSuccess(t: Response<APIResult<CreateFileResponse>>) {
                        // errorCode 0 means success. Any other code hides progress and shows the
                        // response message with message type 2.
                        if (t.body().errorCode == 0) {
                            if(isAvatar) view.fetchAvatarDone()
                            else submitSignedContract()
                        } else {
                            view.hideProgressView()
                            view.showMessage(t.message(), 2)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // A session taken over by another device shows the re-login message and logs
                    // out. Any other error shows its own message, and progress is hidden in both
                    // cases.
                    override fun onError(e: Throwable) {
                        if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                            view.showMessage(R.string.alert_login_again, 2)
                            view.logout()
                        } else {
                            view.showMessage(e.message, 2)
                        }
                        view.hideProgressView()
                    }
                })
    }



    // Sends the file under the "avatar" or "signature" type. The server's filename and extension,
    // plus the url for an avatar, are stored before chaining on, because getContractOptionsMap
    // later reads these names.
    private fun uploadFile(filePath: String, isAvatar : Boolean) {
        val fileType = if(isAvatar) "avatar" else "signature"
        KtRemoteRepository.uploadFileToAccountsdc(fileType, File(filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<APIResult<UploadFileResponse>>> {
                    override fun onSuccess(t: Response<APIResult<UploadFileResponse>>) {
                        if (t.body().errorCode == 0) {
                            val uploadFile = t.body().data.data.file
                            if(isAvatar){
                                _avatarUrl = uploadFile.url
                                avatarFileName = uploadFile.filename
                                avatarFileNameExtension = uploadFile.extension
                                createFileOnAccountsdc(isAvatar, avatarFileName, avatarFileNameExtension)
                            }else{
                                signatureFileName = uploadFile.filename
                                signatureFileNameExtension = uploadFile.extension
                                createFileOnAccountsdc(isAvatar, signatureFileName, signatureFileNameExtension)
                            }

                        } else {
                            view.hideProgressView()
                            view.showMessage(t.message(), 2)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                            view.showMessage(R.string.alert_login_again, 2)
                            view.logout()
                        } else {
                            view.showMessage(e.message, 2)
                        }
                        view.hideProgressView()
                    }
                })
    }


    // On success, appends the returned blocks and parses them all. On failure, shows the message
    // and hides progress without the logout check the upload calls make.
    private fun fetchContractOptions(){
        KtRemoteRepository.getOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<APIResult<ContractOptionsData>>> {
                    override fun onSuccess(t: Response<APIResult<ContractOptionsData>>) {
                        if (t.body().errorCode == 0) {
                            contractOptions.addAll(t.body().data.data.contractOptions)
                            parseContractOptions()
                        } else {
                            view.showMessage(t.message(), 2)
                            view.hideProgressView()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        view.hideProgressView()
                        view.showMessage(e.message, 2)
                    }

                })
    }

    // Returns the first option whose blockCode matches, parsed as one object. It returns null when
    // no options are loaded, when none match, or when parsing throws, in which case the stack
    // trace is printed. The callers then leave their field unchanged.
    private fun parseBlockContent(contractBlock: SingleContentBlock) : ContractOptionContent? {
        if (contractOptions.isEmpty()) return null
        try {
            for (option in contractOptions){
                if(option.blockCode== contractBlock.code){
                    return Convert.fromJson(option.originContent, ContractOptionContent::class.java)
                }
            }

        }catch (e :Exception){
            e.printStackTrace()
        }
        return null
    }

    // Same lookup as parseBlockContent, but originContent is read as a JSON array through
    // listOptionContentType.
    private fun parseBlockContentArray(contractBlock: ArrayContentBlock) : List<ContractOptionContent>? {
        if (contractOptions.isEmpty()) return null
        try {
            for (option in contractOptions){
                if(option.blockCode== contractBlock.code){
                    return Convert.fromJson(option.originContent, listOptionContentType)
                }
            }

        }catch (e :Exception){
            e.printStackTrace()
        }
        return null
    }

    // Each single-block parser copies label.localizedText only when its block was found and
    // parsed.
    private fun parseTopic(){
        val optionContent = parseBlockContent(SingleContentBlock.TOPIC)

        optionContent?.let {
            contractTopic = it.label.localizedText
        }
    }

    private fun parseCheckBox(){
        val optionContent = parseBlockContent(SingleContentBlock.CHECK_BOX)

        optionContent?.let {
            contractCheckBoxText = it.label.localizedText
        }
    }

    private fun parseDescription(){
        val optionContent = parseBlockContent(SingleContentBlock.CONTENT)

        optionContent?.let {
            contractDescription = it.label.localizedText
        }
    }

    // Example: entries [title "Plans", text with empty content "Your plans", text holding two
    // items] give contractSecondTitle "Plans", contractListTitle "Your plans", and two items added
    // to membershipList. Other entry types are ignored, and a later title overwrites an earlier
    // one.
    private fun parseMembership() {
        val optionContents = parseBlockContentArray(ArrayContentBlock.MEMBERSHIP)

        if (optionContents .isNullOrEmpty()) return

            for(content in optionContents){
                if(content.type == "title") contractSecondTitle = content.label.localizedText
                else if(content.type == "text"){
                    if(content.content.isEmpty()) contractListTitle = content.label.localizedText
                    else{
                        membershipList.addAll(content.content)
                    }
                }
            }

    }

    // Only "title" entries are read, and the last one wins; parseSignature below follows the same
    // rule.
    private fun parseAvatar(){
        val optionContents = parseBlockContentArray(ArrayContentBlock.AVATAR)

        if (optionContents .isNullOrEmpty()) return

        for(content in optionContents){
            if(content.type == "title") contractAvatarHint = content.label.localizedText
        }
    }

    private fun parseSignature(){
        val optionContents = parseBlockContentArray(ArrayContentBlock.SIGNATURE)
        if (optionContents .isNullOrEmpty()) return

        for(content in optionContents){
            if(content.type == "title") contractSignatureHint = content.label.localizedText
        }
    }

    // Each parser writes only its own fields, so their order among themselves does not matter, but
    // all of them run before the view is told the content is ready.
    private fun parseContractOptions(){
        parseTopic()
        parseDescription()
        parseMembership()
        parseCheckBox()
        parseAvatar()
        parseSignature()

        view.fetchContractContentDone()
    }

    // In the shown code it is called after the signature file is registered. The option ids have
    // to be resolved before the answer map is built from them. On success the view gets
    // submitContractDone and progress is not hidden here.
    fun submitSignedContract(){
        setAnswerOptionIds()
        KtRemoteRepository.submitSignedContract(getContractOptionsMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<APIBaseResult>> {
                    override fun onSuccess(t: Response<APIBaseResult>) {
                        if (t.body().errorCode == 0) {
                            view.submitContractDone()

                        } else {
                            view.hideProgressView()
                            view.showMessage(t.message(), 2)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                            view.showMessage(R.string.alert_login_again, 2)
                            view.logout()
                        } else {
                            view.showMessage(e.message, 2)
                        }
                        view.hideProgressView()
                    }

                })
    }

    // Builds indexed form keys. With an avatar block, index 0 is the checkbox, 1 is avatar_file
    // and 2 is signature_file. Without one, the signature moves to index 1, so the indices stay
    // contiguous. The checkbox answer is always sent as "true".
    private fun getContractOptionsMap() : MutableMap<String, String> {
        var index = 0
        val map = mutableMapOf<String,String>()
        map["answer_options[$index][contract_option_id]"] = checkBoxOptionId
        map["answer_options[$index][type]"] = "checkbox"
        map["answer_options[$index][name]"] = "check_agreement"
        map["answer_options[$index][content]"] = "true"

        // The avatar entry is added only when the contract has an avatar block, the same test
        // isAvatarReady uses.
        if(!contractAvatarHint.isBlank()){
            index++
            map["answer_options[$index][contract_option_id]"] = avatarOptionId
            map["answer_options[$index][type]"] = "file"
            map["answer_options[$index][name]"] = "avatar_file"
            map["answer_options[$index][content]"] = avatarFileName
        }

        index++
        map["answer_options[$index][contract_option_id]"] = signatureOptionId
        map["answer_options[$index][type]"] = "file"
        map["answer_options[$index][name]"] = "signature_file"
        map["answer_options[$index][content]"] = signatureFileName
        return map
    }

    // Matches each option's blockCode to an answer id and ignores other codes; if a code repeats,
    // the last option's id is kept.
    private fun setAnswerOptionIds(){
       for(option in contractOptions){
           when (option.blockCode){
               SingleContentBlock.CHECK_BOX.code -> checkBoxOptionId = option.contractOptionId
               ArrayContentBlock.AVATAR.code -> avatarOptionId = option.contractOptionId
               ArrayContentBlock.SIGNATURE.code -> signatureOptionId = option.contractOptionId
           }
       }
    }
}
