/*
 * Holds one application: ids, status, channel, dates and amount as strings, plus its company, job,
 * profile and records.
 */
package com.galromex.app.bean

data class ApplyDetailsBean(val applyId: String,
                            val applyStatus: ApplyStatus,
                            val channel: String,
                            val company: Company,
                            val createDate: String,
                            val job: Job,
                            val lastProcessDate: String,
                            val priceAmount: String,
                            val profile: Profile,
                            val records: List<Record>)
