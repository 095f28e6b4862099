
	demo_tour	demo_tour
	demo_pano
	demo_pano 8"thumbnail.jpg