// Stand-in for VAP (com.tencent.qgame.animplayer), not served here: the settings of a video animation (none are read).
package com.tencent.qgame.animplayer

class AnimConfig
