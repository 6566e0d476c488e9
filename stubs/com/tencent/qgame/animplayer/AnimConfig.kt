// Stand-in for the VAP library (com.tencent.qgame.animplayer; not served by the registries): the
// description of an animation handed to IAnimListener.onVideoRender. The plain AnimView stand-in
// renders no frames, so it carries nothing.
package com.tencent.qgame.animplayer

class AnimConfig
