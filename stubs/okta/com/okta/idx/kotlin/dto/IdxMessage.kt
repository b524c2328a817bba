// Stand-in for the Okta IDX SDK (a sign-in service; plain stand-in): messages a step carries.
package com.okta.idx.kotlin.dto

class IdxMessage(val type: Severity, val message: String, val localizationKey: String?) {
    enum class Severity { ERROR, INFO }
}

class IdxMessageCollection(messages: List<IdxMessage>) : List<IdxMessage> by messages
