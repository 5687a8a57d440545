package com.mivalin.meldevel

import android.content.res.Resources
import androidx.media3.common.util.b_2
import nc.j
import zj.c

// Every provider is created from this component and its binding index.
class ContextResources(val host: j) : AbstractAppBase() {
	/**
	 * Assigned before any provider field, so it already holds a value when the first b_2.p call
	 * below receives the component.
	 */
	val self = this
	/**
	 * Property initializers run in the order written, not in index order. Each b_2.p call receives
	 * this while every field declared below it is still unset, so moving a line changes which
	 * fields exist when that call runs.
	 */
	val resources: c = b_2.p(this, 2)
	val contentResolver: c = b_2.p(this, 3)
	/**
	 * packageManager takes 5 and packageName takes 4. Neighbouring lines often swap adjacent
	 * indices, so read the number on each line rather than trusting its position.
	 */
	val packageManager: c = b_2.p(this, 5)
	val packageName: c = b_2.p(this, 4)
	val theme: c = b_2.p(this, 6)
	val externalCacheDirs: c = b_2.p(this, 8)
	val cacheDir: c = b_2.p(this, 7)
	val filesDir: c = b_2.p(this, 10)
	val externalCacheDir: c = b_2.p(this, 9)
	val noBackupFilesDir: c = b_2.p(this, 12)
	val externalFilesDir: c = b_2.p(this, 11)
	val externalMediaDirs: c = b_2.p(this, 20)
	val codeCacheDir: c = b_2.p(this, 22)
	val obbDir: c = b_2.p(this, 23)
	val dataDir: c = b_2.p(this, 24)
	val applicationInfo: c = b_2.p(this, 25)
	val applicationContext: c = b_2.p(this, 26)
	val obbDirs: c = b_2.p(this, 27)
	val nameForUid: c = b_2.p(this, 28)
	val packageCodePath: c = b_2.p(this, 29)
	val assets: c = b_2.p(this, 30)
	val resourcesInner: c = b_2.p(this, 31)
	val user: c = b_2.p(this, 32)
	val externalFilesDirs: c = b_2.p(this, 33)
	val classLoader: c = b_2.p(this, 34)
	val packageResourcePath: c = b_2.p(this, 35)
	val packageNameInner: c = b_2.p(this, 36)
	val splitNames: c = b_2.p(this, 37)
	val noBackupFilesDirInner: c = b_2.p(this, 38)
	val mainLooper: c = b_2.p(this, 39)
	val cacheDirInner: c = b_2.p(this, 40)
	val preferencesDir: c = b_2.p(this, 41)
	val embeddedIds: c = b_2.p(this, 42)
	val databasesDir: c = b_2.p(this, 43)
	val embeddedMappedByteBuffers: c = b_2.p(this, 21)
	val baseCookieJar: c = b_2.p(this, 19)
	val versionName: c = b_2.p(this, 44)
	val provisionalPurchasesEnabledInner: c = b_2.p(this, 18)
	val provisionalPurchasesEnabled: c = b_2.p(this, 17)
	val versionCode: c = b_2.p(this, 45)
	val shouldProcessHttpStatsInner: c = b_2.p(this, 16)
	val id: c = b_2.p(this, 47)
	val data: c = b_2.p(this, 46)
	val shouldProcessHttpStats: c = b_2.p(this, 15)
	val db: c = b_2.p(this, 14)
	val distribution: c = b_2.p(this, 48)

    val thumbnailUrlParameterInner: c = b_2.p(this, 49)

    val thumbnailUrlParameter: c = b_2.p(this, 50)

    val encodedMultipartType: c = b_2.p(this, 51)

    val chunkedSizeAndExtensions: c = b_2.p(this, 52)

    val currentContentUripath: c = b_2.p(this, 53)

    val contentDispositionAsAttachmentSuffixInner: c = b_2.p(this, 54)

    val contentDispositionAsAttachmentSuffix: c = b_2.p(this, 55)

    val cbor: c = b_2.p(this, 56)

    val base64Default: c = b_2.p(this, 57)

    val unixFs: c = b_2.p(this, 58)

    val baseMm: c = b_2.p(this, 59)

    val baseSfnt: c = b_2.p(this, 60)

    val embeddedMkv: c = b_2.p(this, 61)

    val rar: c = b_2.p(this, 62)

	val applicationScope: c = b_2.p(this, 13)
	val databaseMonitor: c = b_2.p(this, 63)
	val dataBlockBounds: c = b_2.p(this, 64)
	val lastName: c = b_2.p(this, 67)
	val cacheReferenceModel: c = b_2.p(this, 66)
	val corruptionCallback: c = b_2.p(this, 65)
	val addedEmptyFrameBytes: c = b_2.p(this, 68)
	val embeddedMp4: c = b_2.p(this, 69)
	/**
	 * Indices 0 and 1 appear this far down because the index passed in selects the binding, not
	 * the line's position or the field name. A line can be moved only together with its index.
	 */
	val metadata: c = b_2.p(this, 1)
	val transformedTypeParameter: c = b_2.p(this, 0)
	val base64Default2: c = b_2.p(this, 72)
	val base64Url: c = b_2.p(this, 71)
	val base64: c = b_2.p(this, 70)
	val cp: c = b_2.p(this, 75)
	val is2: c = b_2.p(this, 74)
	val os2: c = b_2.p(this, 73)
	val hhea: c = b_2.p(this, 77)
	val mVar: c = b_2.p(this, 76)
	val avar: c = b_2.p(this, 80)
	val fvar: c = b_2.p(this, 79)
	val gvar: c = b_2.p(this, 78)
	val maxp: c = b_2.p(this, 83)
	val hmtx: c = b_2.p(this, 82)
	val vhea: c = b_2.p(this, 81)
	val cmap: c = b_2.p(this, 84)
	val vvar: c = b_2.p(this, 86)
	val name: c = b_2.p(this, 85)
	val kern: c = b_2.p(this, 87)

    val rowListOverUltSuffix: c = b_2.p(this, 89)

    val rowListOverUlt: c = b_2.p(this, 88)

    val boolPanicMsg: c = b_2.p(this, 90)

    val addedInputPanicMsg: c = b_2.p(this, 92)

    val addedInputErr: c = b_2.p(this, 91)

    val cacheHit: c = b_2.p(this, 93)

	val entry0: c = b_2.p(this, 94)
	val entry1: c = b_2.p(this, 95)
	val entry2: c = b_2.p(this, 96)
	val entry3: c = b_2.p(this, 97)
	val entry4: c = b_2.p(this, 98)
	val entry5: c = b_2.p(this, 99)
	val entry6: c = b_2.p(this, 101)
	val entry7: c = b_2.p(this, 100)
	val entry8: c = b_2.p(this, 103)
	val entry9: c = b_2.p(this, 104)
	val rowListErr: c = b_2.p(this, 102)
	val rowListAddedPanicMsgVal: c = b_2.p(this, 106)
	val rowListAddedPanicMsg: c = b_2.p(this, 105)

    val mlpT: c = b_2.p(this, 107)

	val cacheReferenceCount: c = b_2.p(this, 108)

    val rowListOverV2DRow: c = b_2.p(this, 110)

    val rowListBufferedUltSuffix: c = b_2.p(this, 109)

    val mlpS: c = b_2.p(this, 111)

    val rowListBufferedUlt: c = b_2.p(this, 113)

    val stringErr: c = b_2.p(this, 112)

    val embeddedFile: c = b_2.p(this, 114)

	val defaultTitle: c = b_2.p(this, 115)

    val indexListErr: c = b_2.p(this, 117)

    val transPanicMsg: c = b_2.p(this, 116)

    val rowListUltPanicMsg: c = b_2.p(this, 118)

    val embeddedDaxt: c = b_2.p(this, 120)

    val encodeErr: c = b_2.p(this, 119)

    val transErr: c = b_2.p(this, 122)

    val osBinaryVal: c = b_2.p(this, 121)

    val osBinary: c = b_2.p(this, 124)

    val mean: c = b_2.p(this, 123)

    val id1: c = b_2.p(this, 125)

	val type: c = b_2.p(this, 127)
	val encryptionInfo: c = b_2.p(this, 128)
	val size: c = b_2.p(this, 126)

    val ionErr: c = b_2.p(this, 129)

	val cacheReference: c = b_2.p(this, 131)
	val userSelfManaged: c = b_2.p(this, 130)
	val cacheReferenceChildren: c = b_2.p(this, 133)
	val previousPolicy: c = b_2.p(this, 132)

    val boolErr: c = b_2.p(this, 135)

    val rowErr: c = b_2.p(this, 136)

    val mlpV: c = b_2.p(this, 134)

    val verify_quickerErr: c = b_2.p(this, 138)

    val rowInvalidErr: c = b_2.p(this, 137)

    val rowListUltErr: c = b_2.p(this, 140)

    val ionSlurper: c = b_2.p(this, 139)

    val rowListBufferedErr: c = b_2.p(this, 142)

    val rowListOverErr: c = b_2.p(this, 141)

    val stringPanicMsg: c = b_2.p(this, 144)

    val rowListUlt: c = b_2.p(this, 143)

	val transPanicMsgVal: c = b_2.p(this, 145)
	val tfe: c = b_2.p(this, 147)
	val tfiTfiErr: c = b_2.p(this, 148)
	val transPanicMsgVerified_quickerErr: c = b_2.p(this, 146)
	val errorName: c = b_2.p(this, 150)
	val msg: c = b_2.p(this, 149)
	val cacheStats: c = b_2.p(this, 152)
	val cacheReferenceCount71Default: c = b_2.p(this, 153)
	val tfiTfi: c = b_2.p(this, 151)
	val onDiskViewPanicMsg: c = b_2.p(this, 155)
	val tfiErr: c = b_2.p(this, 154)
	val is71Defualt: c = b_2.p(this, 157)
	val appIdConstructor: c = b_2.p(this, 156)
	val value: c = b_2.p(this, 159)
	val defualtSetShowErr: c = b_2.p(this, 158)
	val abandonedTransaction: c = b_2.p(this, 160)
	val writeToDisk: c = b_2.p(this, 162)
	val deleteAllTableChange: c = b_2.p(this, 161)
	val value2: c = b_2.p(this, 164)
	val value3: c = b_2.p(this, 165)
	val defualtSetErr: c = b_2.p(this, 163)
	val title: c = b_2.p(this, 166)
	val cacheReferenceCountErr: c = b_2.p(this, 168)
	val unsupportedArchitectureError: c = b_2.p(this, 167)
	val cacheMiss: c = b_2.p(this, 170)
	val onDiskViewErr: c = b_2.p(this, 169)
	val localeFlag: c = b_2.p(this, 172)
	val value14: c = b_2.p(this, 171)
	val is71Error: c = b_2.p(this, 177)
	val removeImports: c = b_2.p(this, 176)
	val obbDirsInner: c = b_2.p(this, 175)
	val typeMarker: c = b_2.p(this, 174)
	val cacheStatsSendErr: c = b_2.p(this, 173)
	val mac: c = b_2.p(this, 178)
	val cbor2: c = b_2.p(this, 179)
	val pdf: c = b_2.p(this, 181)
	val xlsx: c = b_2.p(this, 180)
	val zstd: c = b_2.p(this, 182)
	val cache2: c = b_2.p(this, 183)
	val songCount: c = b_2.p(this, 184)
	val embeddedImage: c = b_2.p(this, 185)
	/**
	 * Indices run from 0 to 186 and each is used exactly once, giving 187 providers. A new binding
	 * would take 187. Reusing a number would give two fields built from the same index.
	 */
	val numericLiteral: c = b_2.p(this, 186)
	/**
	 * Not a provider: it reads resources through host on every access instead of holding a value
	 * made at construction, so it reflects whatever host.a holds at call time.
	 */
	val resourcesInner2: Resources
		get() = host.a.resources
	}
