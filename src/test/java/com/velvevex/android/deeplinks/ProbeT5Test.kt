package com.velvevex.android.deeplinks

import android.content.Intent
import android.net.Uri
import com.velvevex.android.AppTestRunner
import com.velvevex.android.Screens
import com.velvevex.android.Session
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProbeT5Test {
    @Test
    fun probe() {
        val ctx = Session.context
        val act = Screens.launch().get()
        for (p in listOf("register?llid=LL1001", "register", "registration", "specials?category=x", "wallets", "wallet")) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://web.velvevex.test/$p"))
            println("PROBE $p app=" + ctx.packageManager.queryIntentActivities(i, 0).map { it.activityInfo.name } +
                " act=" + act.packageManager.queryIntentActivities(i, 0).map { it.activityInfo.name } +
                " resolve=" + ctx.packageManager.resolveActivity(i, 0)?.activityInfo?.name)
        }
    }
}
