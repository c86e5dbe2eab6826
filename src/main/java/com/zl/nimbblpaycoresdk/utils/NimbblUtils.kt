package com.zl.nimbblpaycoresdk.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.util.Base64

import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

@Suppress("DEPRECATION")
fun Context.isNetConnected(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true

/** Lower-case hex MD5 of the text. */
fun md5(s: String): String? =
    MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

/** The x-nimbbl-key of a sub-merchant's calls: the MD5 of its id followed by the token. */
fun getXNimbblKey(subMerchantId: String?, token: String): String = md5(subMerchantId + token) ?: ""

@JvmName("xNimbblKeyOf")
fun String?.getXNimbblKey(token: String): String = getXNimbblKey(this, token)

fun getDeviceFingerPrint(): String = Build.FINGERPRINT ?: ""

fun getDeviceID(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** The device's first address that is not a loopback one, IPv4 or IPv6 as asked; "" when there is none. */
fun getIPAddress(useIPv4: Boolean): String {
    try {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()) {
            for (address in networkInterface.inetAddresses.toList()) {
                val host = address.hostAddress ?: continue
                if (address.isLoopbackAddress || (address is Inet4Address) != useIPv4) continue
                return if (useIPv4) host else host.substringBefore('%')
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/** The text RSA-encrypted (PKCS#1) with the Base64 X.509 public key, in Base64; null if the key is unusable. */
fun encryptMessage(message: String, publicKey: String): String? = try {
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    Base64.encodeToString(cipher.doFinal(message.toByteArray()), Base64.NO_WRAP)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/** Registers a receiver of this app's own broadcasts; from Android 13 on, with the flag that keeps other apps out. */
fun Context.registerNotExportedReceiver(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
    if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    else registerReceiver(receiver, filter)
