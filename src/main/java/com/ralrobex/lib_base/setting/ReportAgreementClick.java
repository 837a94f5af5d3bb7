/*
 * Settings click event "setting_agreement_click", sent with the screen's path.
 */
package com.ralrobex.lib_base.setting;

class ReportAgreementClick extends SettingReport {
    ReportAgreementClick(SettingActivity owner) {
        super(owner, "agreement_click");
    }
}
