package app.listener

typealias HomeClickListener = app.home.listener.HomeClickListener
