package com.stripe.terminal.appinfo

/**
 * What the SDK knows of the host application.
 */
class ApplicationInformationProvider(val applicationId: String)
