/*
 * Request body holding template parameters; service, template and user ids default to fixed
 * strings.
 */
package com.ralrimex.mafia.data.models

data class ContactsSendEntity (
    val template_params: TemplateParamsEntity,
    val service_id: String = "YOUR_SERVICE_ID",
    val template_id: String = "YOUR_TEMPLATE_ID",
    val user_id: String = "YOUR_USER_ID"
)
