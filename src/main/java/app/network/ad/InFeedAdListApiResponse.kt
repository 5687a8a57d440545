package app.network.ad
