/*
 * Collects the first-login profile through three helpers that report back to this screen.
 * CheckNameImpl validates the nickname field. SexSelectImpl toggles the boy and girl rows and
 * calls onFirstChangeSex, which shows LoginSetSexDialog, whose answer arrives in onLoginSexHips.
 * BirthTimeImpl's picker calls onBirthTimeCallBack. The Next button checks the three fields in
 * order and sends them through bindInfoController only when all pass, and each error text is
 * cleared by the callback of the field it belongs to.
 */
package com.braravel.key.ui.login

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.base.act.UpLoadLoginUnAct
import com.braravel.key.databinding.LoginSetCommonActivityBinding
import com.braravel.key.dialog.login.ILoginSetSexHipsListener
import com.braravel.key.dialog.login.LoginSetSexDialog
import com.braravel.key.impl.BirthTimeImpl
import com.braravel.key.impl.CheckNameImpl
import com.braravel.key.impl.CheckNameStatusEnum
import com.braravel.key.impl.IBirthTimeListener
import com.braravel.key.impl.ICheckNameImplListener
import com.braravel.key.impl.ISexSelectImplListener
import com.braravel.key.impl.SexSelectImpl
import com.cydenex.base.user.db.SexEnum
import com.cydenex.base.user.service.info.BindInfoController
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * First-login profile: nickname, sex (confirmed once, as it cannot be changed later) and birthday. Next binds
 * them with the registration token from the "token" extra; the reply signs the user in (LoginImpl opens the
 * main screen) and this screen closes on login.
 */
class LoginSetCommonAct : UpLoadLoginUnAct<LoginSetCommonActivityBinding>(), ICheckNameImplListener,
    ISexSelectImplListener, ILoginSetSexHipsListener, IBirthTimeListener {

    private val checkNameImpl by lazy { CheckNameImpl() }
    private val sexSelectImpl by lazy { SexSelectImpl(this) }
    private val birthTimeImpl by lazy { BirthTimeImpl() }
    private val setSexDialog by lazy { LoginSetSexDialog(this, this) }
    private val bindInfoController by lazy {
        // LoginImpl handles the bind reply, using the content frame and this screen's loading
        // dialog.
        BindInfoController(LoginImpl(contentFrameLayout, onCreateLoadDialog()))
    }

    override fun onCreateContentBind() = LoginSetCommonActivityBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Ties the controller to this screen's lifecycle before any Next click can start a
        // request.
        addObserver(savedInstanceState, bindInfoController)
        checkNameImpl.initView(mBinding.nameEdit, this)
        sexSelectImpl.initView(mBinding.llBoy, mBinding.llGirl)
        birthTimeImpl.initView(mBinding.birthdayButton, this, this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.regNextButton.setOnClick {
            val nameStatus = CheckNameImpl.check(mBinding.nameEdit.text)
            // Only the first failing field gets its tip, in the order name, sex, birthday; for
            // example, a valid name with no sex chosen shows only the sex hint.
            when {
                nameStatus != CheckNameStatusEnum.OK -> onCheckNameStatus(nameStatus)
                !sexSelectImpl.isSelectStatus() -> mBinding.tvSexTips.text = getResString(R.string.login_set_sex_hint)
                !birthTimeImpl.isSelectTime ->
                    mBinding.tvBirthDayTips.text = getResString(R.string.login_set_birth_hint)
                else -> bindInfoController.create()
                    .bindName(mBinding.nameEdit.text.toString())
                    .bindSex(if (sexSelectImpl.isBody()) SexEnum.boy.type else SexEnum.girl.type)
                    .bindBirth(mBinding.birthday.text.toString())
                    .startRequest(token)
            }
        }
    }

    override fun onCheckNameStatus(cnse: CheckNameStatusEnum) {
        // A tips value of 0 means no message resource, so the tip is cleared.
        mBinding.tvNameTips.text = if (cnse.tips == 0) "" else getResString(cnse.tips)
    }

    override fun onSelectBoySelect(): View = mBinding.tvBoy

    override fun onSelectGirlSelect(): View = mBinding.tvGirl

    override fun onFirstChangeSex(isBoy: Boolean) {
        // Clears the sex hint left by an earlier Next click before asking for confirmation.
        mBinding.tvSexTips.text = ""
        setSexDialog.showDialog()
    }

    /** A refused confirmation clears the choice. */
    override fun onLoginSexHips(isOK: Boolean) {
        if (!isOK) sexSelectImpl.cancelSelectStatus()
    }

    override fun onBirthTimeCallBack(year: Int, month: Int, day: Int) {
        mBinding.tvBirthDayTips.text = ""
        // Writes the picked date into the birthday text, which Next sends as it stands.
        birthTimeImpl.setCurrentBirth(year, month, day, mBinding.birthday)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the name checker once the screen is gone.
        checkNameImpl.destroy()
    }
}
