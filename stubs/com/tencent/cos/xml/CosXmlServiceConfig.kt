// Stand-in for Tencent COS (com.tencent.cos.xml), not served here: the service settings of the local store.
package com.tencent.cos.xml

class CosXmlServiceConfig private constructor(val region: String?, val isHttps: Boolean) {

    class Builder {
        private var region: String? = null
        private var https = false

        fun setRegion(region: String?): Builder = apply { this.region = region }

        fun isHttps(isHttps: Boolean): Builder = apply { https = isHttps }

        fun builder(): CosXmlServiceConfig = CosXmlServiceConfig(region, https)
    }
}
