// Stand-in for Tencent COS (com.tencent.cos.xml.transfer), not served here: transfer settings (none are used).
package com.tencent.cos.xml.transfer

class TransferConfig private constructor() {
    class Builder {
        fun build(): TransferConfig = TransferConfig()
    }
}
