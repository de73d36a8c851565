/*
 * Phone-number-and-code login screen. Edits to either field, and toggles of the agreement control
 * set up in the base class, call checkInputOk, which lights the login button only when all inputs
 * pass. Tapping the button checks the same inputs again in a fixed order, shows a toast for the
 * first one that fails, and otherwise passes phone and code to loginAssembly.loginPhone.
 * codeAssembly is given this activity and registered as a lifecycle observer in initView, and this
 * class supplies it the get-code button and the phone field.
 */
package com.braravel.key.ui.login

import android.os.Bundle
import android.text.Editable
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.databinding.LoginActivityBinding
import com.braravel.key.ui.web.UrlRuleManager
import com.cydenex.base.common.code.CodeStatusListener
import com.cydenex.base.common.code.SendCodeAssembly
import com.cydenex.base.exp.isMobileNO
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.text.AppTextWatcher
import com.cydenex.widget.text.addAppTextChangedListener

class LoginAct : LoginBaseAct<LoginActivityBinding>(), CodeStatusListener, AppTextWatcher {

    /**
     * Created on first access, which here is the addObserver call in initView.
     */
    private val codeAssembly: SendCodeAssembly by lazy {
        SendCodeAssembly(this)
    }

    override fun onCodeGetButton(): TextView = mBinding.tvGetCode

    /**
     * Returns the phone input, not etCode, as the code text view.
     */
    override fun onCodeTextView(): TextView = mBinding.etPhone

    override fun onCreateContentBind(): LoginActivityBinding {
        return LoginActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_full_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adjustResize()
        setBack(getBackButton())
        addObserver(savedInstanceState, codeAssembly)
        // Run once at start so the button state matches any text already present before the first
        // edit.
        checkInputOk()
        UrlRuleManager.initView(mBinding.ruleView)
    }

    override fun setListener() {
        super.setListener()
        mBinding.etPhone.addAppTextChangedListener(this)
        mBinding.etCode.addAppTextChangedListener(this)
        mBinding.imgLogin.setOnClick {
            val phone = mBinding.etPhone.text.toString()
            val code = mBinding.etCode.text.toString()
            // Checks run in this order, so with an unticked agreement and empty fields the user
            // sees only the agreement toast, not the phone prompt.
            if (!singleSelectControl.isSelect()) {
                showToast(getResString(R.string.one_login_read_and_agree))
                return@setOnClick
            }
            if (phone.isEmpty()) {
                showToast(getResString(R.string.code_please_phone))
                return@setOnClick
            }
            if (!isMobileNO(phone)) {
                showToast(getResString(R.string.code_un_valid_input_phone))
                return@setOnClick
            }
            if (code.isEmpty()) {
                showToast(getResString(R.string.code_please_code))
                return@setOnClick
            }
            // Reached only when all four checks pass; the button's selected state is not
            // consulted, so the checks here do not depend on checkInputOk.
            loginAssembly.loginPhone(phone, code)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputOk()
    }

    /**
     * Example: a valid phone and code "1234" with the agreement unticked gives false, so the
     * button stays unselected.
     */
    override fun checkInputOk() {
        val isChecked = singleSelectControl.isSelect()
        val phone = mBinding.etPhone.text.toString()
        val isPhoneValid = isMobileNO(phone)
        val isCode = mBinding.etCode.text.toString().isNotEmpty()
        mBinding.imgLogin.isSelected = isPhoneValid && isCode && isChecked
    }
}
