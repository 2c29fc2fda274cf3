package app.common

/**
 * 本地存储、会话、全局配置使用的键名集合。
 */
object StorageKeys {
    /** 用户 token 存储键 */
    const val userToken = "user_token"

    /** 资源上传 token 存储键 */
    const val qiToken = "qi_token"

    /** 历史笔记缓存键 */
    const val historyNotes = "history_notes"

    /** OAID 缓存键 */
    const val oaid = "oaid"

    /** 应用配置缓存键 */
    const val appConfig = "app_config"

    /** 弹窗展示时间记录键 */
    const val dialogTime = "dialog_time"

    /** 已收集的客户端 id 存储键 */
    const val collectClientIds = "collectClientIds"

    /** 远程配置文件地址 */
    const val configUrl = "https://config.example/app-config.json"
}
